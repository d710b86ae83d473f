/*
 * Takes a calendar response that came back as a success and sets content or an error on the
 * attendance-calendar live data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceCalendarBean

class CalendarInfoSuccess(private val model: SmallBAttendanceViewModel) :
        suspend (ObjectAttendanceCalendarBean) -> Unit {
    override suspend fun invoke(bean: ObjectAttendanceCalendarBean) {


        // A null data object or a null or empty calendarInfoVOList is treated as an error, so
        // observers never get content without calendar entries; a null msg becomes empty text.
        if (bean.data.isNull() || bean.data.calendarInfoVOList.isNullOrEmpty()) {
            model.mAttendanceCalendarData.value =
                    Lcee.error(Throwable(bean.msg ?: ""))
        } else {
            model.mAttendanceCalendarData.value = Lcee.content(bean.data)
        }

    }
}
