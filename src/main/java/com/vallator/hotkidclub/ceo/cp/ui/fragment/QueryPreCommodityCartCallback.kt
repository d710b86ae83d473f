/*
 * Collects the cart items from the pre-commodity query into the shared list, sets the flag res1,
 * and formats checkout once res2 is also set.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import com.vallator.hotkidclub.ceo.cp.bean.GroupCarBean
import com.vallator.hotkidclub.ceo.cp.bean.PreShopCarBean
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import kotlin.jvm.internal.Ref

private class QueryPreCommodityCartCallback(
    private val mCartItemList: MutableList<CartItemList>,
    private val res1: Ref.BooleanRef,
    private val res2: Ref.BooleanRef,
    private val fragment: BookingManagerFragment,
    private val mGroupCarBean: Ref.ObjectRef<GroupCarBean>
) : (List<PreShopCarBean>) -> Unit {
    override fun invoke(queryPreCommodityCart: List<PreShopCarBean>) {
        // An empty result keeps the previous list contents instead of clearing them.
        if (queryPreCommodityCart.isNotEmpty()) {
            mCartItemList.clear()
            queryPreCommodityCart.forEach {
                // Entries whose cartInfos is null add nothing; for example, two beans with 2 items
                // and null leave 2 items in the list.
                it.cartInfos?.let {
                    mCartItemList.addAll(it)
                }

            }
        }
        // Set even for an empty result, so the pairing with the combination-cart callback can
        // still complete.
        res1.element = true
        if (res1.element && res2.element) {
            fragment.formatCheckout(mCartItemList, mGroupCarBean.element)
        }
    }
}
