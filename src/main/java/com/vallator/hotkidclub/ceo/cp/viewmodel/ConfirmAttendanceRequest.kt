/*
 * Sends a monthly attendance confirmation through the view model's repository. It then reports the
 * outcome on mConfirmAttendanceMonthlyData as an Lcee.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.AttendanceCalendarMonthlyBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun confirmAttendanceRequest(monthly: AttendanceCalendarMonthlyBean, viewModel: SmallBAttendanceViewModel) {
    // The body pairs the bean's current month with firstDate as start and secondDate as end, and
    // adds the stored member key. The map is typed Any? so these values may be null.
    viewModel.mRepo.confirmAttendance(mapOf<String, Any?>(
            "attendanceMonth" to monthly.currentAttendanceMonth,
            "startDate" to monthly.firstDate,
            "endDate" to monthly.secondDate,
            "memberKey" to LocalUserInfoManager.getMemberKey(),
    ).toRequestBody()).response({
        // A null msg is replaced by an empty message.
        viewModel.mConfirmAttendanceMonthlyData.value = Lcee.error(Throwable(it.msg ?: ""))
    }) {
        // Success carries no payload, only true.
        viewModel.mConfirmAttendanceMonthlyData.value = Lcee.content(true)
    }
}
