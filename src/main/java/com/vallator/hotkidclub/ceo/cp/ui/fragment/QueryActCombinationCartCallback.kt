/*
 * Receives the combination-cart result, stores it in the shared holder and sets its completion
 * flag res2.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import com.vallator.hotkidclub.ceo.cp.bean.GroupCarBean
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import kotlin.jvm.internal.Ref

private class QueryActCombinationCartCallback(
    private val mGroupCarBean: Ref.ObjectRef<GroupCarBean>,
    private val res2: Ref.BooleanRef,
    private val res1: Ref.BooleanRef,
    private val fragment: BookingManagerFragment,
    private val mCartItemList: List<CartItemList>
) : (GroupCarBean) -> Unit {
    override fun invoke(queryActCombinationCart: GroupCarBean) {
        mGroupCarBean.element = queryActCombinationCart
        res2.element = true
        // Both flags must be true, so whichever of the two paired callbacks finishes last runs
        // formatCheckout; neither one does it alone.
        if (res1.element && res2.element) {
            fragment.formatCheckout(mCartItemList, mGroupCarBean.element)
        }
    }
}
