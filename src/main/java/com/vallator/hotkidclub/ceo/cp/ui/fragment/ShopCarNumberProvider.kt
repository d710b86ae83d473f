/*
 * Reports how many items the fragment's right list adapter currently holds.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

class ShopCarNumberProvider(private val fragment: TrialShopFragment) : Function0<Int> {
    override fun invoke(): Int {
        return fragment.mRightAdapter.data.size
    }
}
