/*
 * Reports a failed destroy-vacation request by setting an error state, built from the response
 * message, on the view model's destroy-vacation live data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceApplyDestroyVacationInfo

class ApplyDestroyVacationError(private val model: SmallBAttendanceViewModel) :
        (ObjectAttendanceApplyDestroyVacationInfo) -> Unit {
    override fun invoke(info: ObjectAttendanceApplyDestroyVacationInfo) {

        // A null msg becomes an empty message, so observers still get an error state.
        model.mAttendanceApplyDestroyVacationData.value =
                Lcee.error(Throwable(info.msg ?: ""))
    }
}
