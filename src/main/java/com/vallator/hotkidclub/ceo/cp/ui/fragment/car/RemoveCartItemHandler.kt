/*
 * Removes one item from the normal cart section of the adapter's data and redraws that section.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.car

import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem

class RemoveCartItemHandler(
    private val adapter: SmallCarAdapter,
    private val fragment: SmallCarFragment
) : (ShopCarItem) -> Unit {
    override fun invoke(it: ShopCarItem) {
        (adapter.mNormalShopCarItem?.shopCarAdapter?.mSmallShopCarData?.apply {
            // Items are matched by equality in every valid group, so equal duplicates are removed
            // as well. The data is changed in place, and if any link in the adapter chain is null,
            // updateNormal is not called.
            valid?.forEach { e ->
                e.cartItemList = e.cartItemList?.filter { item ->
                    item != it
                }
            }
        })?.let {
            fragment.updateNormal(it)
        }
    }
}
