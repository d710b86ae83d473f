/*
 * Tells the fragment to update the exchange cart item with false on each call.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.car

class UpdateExchangeShopCarItemFalse(
    private val fragment: SmallCarFragment
) : () -> Unit {
    override fun invoke() {
        fragment.updateExchangeShopCarItem(false)
    }

}
