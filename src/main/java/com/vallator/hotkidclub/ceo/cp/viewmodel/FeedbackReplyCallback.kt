/*
 * Relays the returned Boolean to an optional listener; a null listener makes invoke a no-op.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

/** 提交评价成功回调：将接口返回的 data 传给 success。 */
internal class FeedbackReplyCallback(
    private val success: ((Boolean) -> Unit)?,
) {
    fun invoke(bean: ObjectBooleanBean) {
        success?.invoke(bean.data)
    }
}
