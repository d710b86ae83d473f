/*
 * Wraps an optional Boolean listener; when none is given, invoke ignores the response entirely.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

/** 催一催成功回调：将接口返回的 data 传给 success。 */
internal class FeedbackReminderCallback(
    private val success: ((Boolean) -> Unit)?,
) {
    fun invoke(bean: ObjectBooleanBean) {
        success?.invoke(bean.data)
    }
}
