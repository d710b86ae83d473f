/*
 * Runs the optional success callback, if one is given, and ignores the response bean entirely.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean

fun commitPerformanceAlertResult(
    bean: ObjectAnyBean,
    successCallBack: (() -> Unit)?
) {
    successCallBack?.invoke()
}
