/*
 * Reports a failed calendar request by setting an error state on the view model's
 * attendance-calendar live data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceCalendarBean

class CalendarInfoError(private val model: SmallBAttendanceViewModel) :
        (ObjectAttendanceCalendarBean) -> Unit {
    override fun invoke(bean: ObjectAttendanceCalendarBean) {


        // A null msg gives an error with an empty message.
        model.mAttendanceCalendarData.value =
                Lcee.error(Throwable(bean.msg ?: ""))

    }
}
