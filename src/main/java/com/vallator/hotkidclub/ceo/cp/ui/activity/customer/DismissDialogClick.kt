/*
 * No-argument action that dismisses the activity's current dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

internal class DismissDialogClick(private val activity: SmallBCustomerActivity) : () -> Unit {
    override fun invoke() {
        activity.dismissDialog()
    }
}
