/*
 * Calls success when the real-name reply's data is true; otherwise it toasts the reply's message.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.showToast

fun SmallTransferConfirmedViewModel.realNameAuthenticationSuccess(
    bean: ObjectBooleanBean,
    success: () -> Unit
) {
    if (bean.data) {
        success()
    } else {
        // If the message is null, nothing is shown and success is not called.
        bean.message?.showToast()
    }
}
