/*
 * Opens the fragment's cart popup for the given cart items, anchored at the given view, with the
 * popup's actions routed to CarNumberChangeHandler.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.view.View
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList

internal class ExistingCarPopupShower(
    private val fragment: TrialShopFragment,
    private val view: View
) : (List<CartItemList>) -> Unit {
    override fun invoke(p1: List<CartItemList>) {
        // An empty list shows no popup.
        if (p1.isNotEmpty()) {
            // If the popup field is null, nothing is shown; the items are copied into a new
            // mutable list before being passed in.
            fragment.mTrialShopItemPopupWindow?.show(
                fragment.requireContext(),
                1,
                p1.toMutableList(),
                view,
                CarNumberChangeHandler(fragment)
            )
        }
    }
}
