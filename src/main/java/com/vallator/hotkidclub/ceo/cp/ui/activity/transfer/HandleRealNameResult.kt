/*
 * Runs success when the bean's data is true; otherwise shows its message as a toast, if there is
 * one.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.showToast

fun handleRealNameResult(
    bean: ObjectBooleanBean,
    success: () -> Unit,
) {
    if (bean.data) {
        success()
    } else {
        bean.message?.showToast()
    }
}
