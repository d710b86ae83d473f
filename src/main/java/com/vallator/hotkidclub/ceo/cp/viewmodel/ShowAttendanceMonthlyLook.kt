/*
 * Fetches monthly attendance statistics for a date and publishes content or an error state on the
 * view model's monthly holder, passing the handler class below and a success lambda to response.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceCalendarMonthlyInfo
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 月度出勤统计
 */

internal suspend fun SmallBAttendanceViewModel.showAttendanceMonthlyLook(date: String) {
    // Channel and member keys are read from stored user info at each call.
    val apply = mapOf(
            "date" to date,
            "channelId" to LocalUserInfoManager.getChannelId(),
            "memberKey" to LocalUserInfoManager.getMemberKey()
    )
    mRepo.showAttendanceMonthlyLook(apply.toRequestBody()).response<ObjectAttendanceCalendarMonthlyInfo>(AttendanceMonthlyErrorHandler(this)) {
        // A successful reply without data is still published as an error, using its msg or an
        // empty message.
        if (isNull(it.data)) {
            mAttendanceMonthlyData.value = Lcee.error(Throwable(it.msg ?: ""))
        } else {
            mAttendanceMonthlyData.value = Lcee.content(it.data)
        }
    }
}

private class AttendanceMonthlyErrorHandler(private val model: SmallBAttendanceViewModel) : (@ParameterName(name = "data") ObjectAttendanceCalendarMonthlyInfo) -> Unit {
    override fun invoke(p1: ObjectAttendanceCalendarMonthlyInfo) {
        model.mAttendanceMonthlyData.value = Lcee.error(Throwable(p1.msg ?: ""))
    }

}
