/*
 * Publishes a calendar response to mAttendanceCalendarData and treats a response with no calendar
 * entries as an error.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceCalendarBean

internal suspend fun SmallBAttendanceViewModel.onAttendanceCalendarInfo(bean: ObjectAttendanceCalendarBean) {
    val calendarInfoList = if (bean.data.isNull()) {
        null
    } else {
        bean.data.calendarInfoVOList
    }
    // A null data, a null list or an empty list each post an error carrying msg, or an empty
    // message when msg is null.
    if (calendarInfoList != null && calendarInfoList.isNotEmpty()) {
        mAttendanceCalendarData.value = Lcee.content(bean.data)
    } else {
        mAttendanceCalendarData.value = Lcee.error(Throwable(bean.msg ?: ""))
    }
}
