/*
 * Maps a leave application response onto mAttendanceApplyLeaveData as either content true or an
 * error.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean

internal suspend fun SmallBAttendanceViewModel.onApplyLeave(bean: ObjectAnyBean) {
    // Only code 0 counts as success. Any other code uses msg, or a fixed fallback text when msg is
    // null.
    when (bean.code) {
        0 -> {
            mAttendanceApplyLeaveData.value = Lcee.content(true)
        }
        else -> {
            mAttendanceApplyLeaveData.value = Lcee.error(Throwable(bean.msg
                    ?: "请假失败"))
        }
    }
}
