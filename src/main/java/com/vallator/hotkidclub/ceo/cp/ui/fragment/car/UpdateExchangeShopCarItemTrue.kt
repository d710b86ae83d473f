/*
 * Tells the fragment to update the exchange cart item with true on each call.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.car

class UpdateExchangeShopCarItemTrue(
    private val fragment: SmallCarFragment
) : () -> Unit {
    override fun invoke() {
        fragment.updateExchangeShopCarItem(true)
    }

}
