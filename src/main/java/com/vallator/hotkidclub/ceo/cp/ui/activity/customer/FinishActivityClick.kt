/*
 * No-argument action that closes the activity it was built with.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

internal class FinishActivityClick(private val activity: SmallBCustomerActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
