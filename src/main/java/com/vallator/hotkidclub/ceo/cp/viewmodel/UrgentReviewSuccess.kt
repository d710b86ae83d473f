/*
 * Runs the optional success callback with no arguments, if one is given.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean

suspend fun urgentReviewSuccess(
    bean: ObjectAnyBean,
    success: (() -> Unit)?
) {
    success?.invoke()
}
