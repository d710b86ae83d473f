/*
 * Reloads the cart data through the fragment and ignores the Int it receives.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar

class ShopCarRefreshAction(private val fragment: SmallShopCarFragment,
                           ) : ((Int?) -> Unit) {

    override fun invoke(value: Int?) {
        fragment.requestShopCarData()
    }

}
