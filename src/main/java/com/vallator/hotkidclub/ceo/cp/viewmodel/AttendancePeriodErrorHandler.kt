/*
 * Error callback for the attendance-period request, which publishes an error state built from the
 * response message on the view model.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendancePeriodInfo

internal class AttendancePeriodErrorHandler(private val model: SmallBAttendanceViewModel) :(ObjectAttendancePeriodInfo) -> Unit{
    override fun invoke(p1: ObjectAttendancePeriodInfo) {
        // A null msg yields an empty message.
        model.mAttendancePeriodData.value = Lcee.error(Throwable(p1.msg ?: ""))
    }
}
