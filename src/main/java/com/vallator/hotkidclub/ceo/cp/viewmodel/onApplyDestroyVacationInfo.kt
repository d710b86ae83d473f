/*
 * Publishes an ObjectAttendanceApplyDestroyVacationInfo response's data as content on
 * mAttendanceApplyDestroyVacationData without checking its code.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceApplyDestroyVacationInfo

internal suspend fun SmallBAttendanceViewModel.onApplyDestroyVacationInfo(info: ObjectAttendanceApplyDestroyVacationInfo) {
    mAttendanceApplyDestroyVacationData.value = Lcee.content(info.data)
}
