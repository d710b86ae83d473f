/*
 * Closes the activity when the result is true. Otherwise it shows the returned message as a toast
 * and keeps the screen open.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import com.vallator.hotkidclub.ceo.mvvm.showToast

internal class FinishOrToastCallback(private val activity: SmallBCustomerActivity) : (Boolean, String) -> Unit {
    override fun invoke(result: Boolean, msg: String) {
        if (result) {
            activity.finish()
        } else {
            showToast(msg)
        }
    }

}
