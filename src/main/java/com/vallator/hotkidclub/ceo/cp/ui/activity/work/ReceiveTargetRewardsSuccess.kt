/*
 * Hands the boolean data of a response to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

/**
 * 领取目标奖励成功事件
 */
internal class ReceiveTargetRewardsSuccess(private val success: ((Boolean) -> Unit)?) {

    fun invoke(bean: ObjectBooleanBean) {
        // Without a callback, this returns Unit and drops the value.
        return success?.invoke(bean.data) ?: Unit
    }
}
