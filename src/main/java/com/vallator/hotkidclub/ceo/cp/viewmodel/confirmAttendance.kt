/*
 * Sends a monthly attendance confirmation for the current member through the repository and hands
 * the result to response's two callbacks.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.AttendanceCalendarMonthlyBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun SmallBAttendanceViewModel.confirmAttendance(attendance: AttendanceCalendarMonthlyBean) {
    // memberKey is read from LocalUserInfoManager at call time, and the dates come straight from
    // firstDate and secondDate.
    val body = mapOf("attendanceMonth" to attendance.currentAttendanceMonth,
            "startDate" to attendance.firstDate,
            "endDate" to attendance.secondDate,
            "memberKey" to LocalUserInfoManager.getMemberKey()).toRequestBody()
    val bean = mRepo.confirmAttendance(body)
    bean.response({
        // When msg is null, the error carries an empty message instead.
        mConfirmAttendanceMonthlyData.value = Lcee.error(Throwable(it.msg ?: ""))
    }) {
        mConfirmAttendanceMonthlyData.value = Lcee.content(true)
    }
}
