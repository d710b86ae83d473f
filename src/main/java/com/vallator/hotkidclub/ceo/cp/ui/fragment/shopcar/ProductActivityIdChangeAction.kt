/*
 * Sends the chosen activity id to the presenter, passing ShopCarRefreshAction as the callback that
 * reloads the cart.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar

class ProductActivityIdChangeAction(private val fragment: SmallShopCarFragment) : ((String) -> Unit) {

    override fun invoke(value: String) {
        fragment.p?.commitProductActivityIdChange(value, ShopCarRefreshAction(fragment))
    }
}
