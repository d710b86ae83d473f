/*
 * Success callback for the attendance-period request: it publishes the response's data as content
 * on the view model's period holder.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendancePeriodInfo

internal class AttendancePeriodContentHandler(private val model: SmallBAttendanceViewModel) : suspend (@ParameterName(name = "data") ObjectAttendancePeriodInfo) -> Unit {

    override suspend fun invoke(info: ObjectAttendancePeriodInfo) {
        // The data is wrapped without a null check.
        model.mAttendancePeriodData.value = Lcee.content(info.data)
    }
}
