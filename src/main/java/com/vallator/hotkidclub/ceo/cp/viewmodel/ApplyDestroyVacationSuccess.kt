/*
 * Reports a successful destroy-vacation request by setting the response's data as content on the
 * view model's destroy-vacation live data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceApplyDestroyVacationInfo

class ApplyDestroyVacationSuccess(private val model: SmallBAttendanceViewModel) :
        suspend (ObjectAttendanceApplyDestroyVacationInfo) -> Unit {
    override suspend fun invoke(info: ObjectAttendanceApplyDestroyVacationInfo) {
        // The payload is passed on as is, without checking any response code.
        model.mAttendanceApplyDestroyVacationData.value = Lcee.content(info.data)
    }
}
