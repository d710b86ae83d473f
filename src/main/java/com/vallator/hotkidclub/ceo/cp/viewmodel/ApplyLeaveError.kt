/*
 * Reports a failed leave request by setting an error state on the view model's leave-application
 * live data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean

class ApplyLeaveError(private val model: SmallBAttendanceViewModel):(ObjectAnyBean)->Unit{
    override fun invoke(bean: ObjectAnyBean) {
        // A null msg falls back to the fixed leave-failure text.
        model.mAttendanceApplyLeaveData.value =
                Lcee.error(Throwable(bean.msg ?: "请假失败"))
    }
}
