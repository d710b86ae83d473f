/*
 * Turns a save result into either an error toast or a success callback carrying the boolean data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

/**
 * 处理保存活动陈列执行信息的结果
 */
internal fun saveActExhibitionExecutionInfoResponse(
    response: ObjectBooleanBean,
    success: ((Boolean) -> Unit)?
) {
    // A null code counts as failure just like a nonzero one. msg is preferred over message, and if
    // both are null, nothing is shown and success is not called.
    if (response.code == null || response.code != 0) {
        val msg = response.msg ?: response.message
        msg?.let {
            showToast(it)
        }
    } else {
        success?.invoke(response.data)
    }
}
