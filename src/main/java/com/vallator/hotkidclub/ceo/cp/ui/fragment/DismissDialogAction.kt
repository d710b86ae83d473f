/*
 * No-argument callback that asks the fragment to dismiss its dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

internal class DismissDialogAction(private val fragment: TrialShopFragment) : (() -> Unit) {

    override fun invoke() {
        fragment.dismissDialog()
    }
}
