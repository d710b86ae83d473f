/*
 * Hands a response's Boolean data to the optional callback, skipping a null callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

fun feedbackUpperLimitNotificationResult(
    bean: ObjectBooleanBean,
    success: ((bean: Boolean?) -> Unit)?
) {
    success?.invoke(bean.data)
}
