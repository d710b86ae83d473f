/*
 * Handles a leave response that came back as a success and sets either content or an error on the
 * leave-application live data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean

class ApplyLeaveSuccess(private val model: SmallBAttendanceViewModel):suspend (ObjectAnyBean)->Unit{

    override suspend fun invoke(bean: ObjectAnyBean) {
        // Only code 0 counts as success and yields content true; any other code gives an error
        // with msg, or the fixed leave-failure text if msg is null.
        if (bean.code == 0) {
            model.mAttendanceApplyLeaveData.value =
                    Lcee.content(true)
        } else {
            model.mAttendanceApplyLeaveData.value =
                    Lcee.error(Throwable(bean.msg ?: "请假失败"))
        }
    }
}
