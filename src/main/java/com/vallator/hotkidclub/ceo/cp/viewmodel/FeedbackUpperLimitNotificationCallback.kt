/*
 * Passes the boolean data of an upper-limit response to an optional callback and does nothing when
 * the callback is null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

class FeedbackUpperLimitNotificationCallback(
    private val success: ((Boolean) -> Unit)?
) {
    suspend operator fun invoke(bean: ObjectBooleanBean) {
        success?.invoke(bean.data)
    }
}
