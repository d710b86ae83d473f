/*
 * Marks one row of the right list as changed with a payload, which allows a partial rebind.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

class ShopCarNumberPayloadNotifier(private val fragment: TrialShopFragment) :
    Function1<Int, Unit> {
    override fun invoke(position: Int) {
        fragment.mRightAdapter.notifyItemChanged(position, "payload")
    }
}
