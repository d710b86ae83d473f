/*
 * Boolean callback that runs the dialog's add-to-cart-and-go step only on true.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets

internal class AddAndGotoShopCarCallback(private val dialog: SelectedAttributeDialog) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        if (b) dialog.addAndGotoShopCar()
    }
}
