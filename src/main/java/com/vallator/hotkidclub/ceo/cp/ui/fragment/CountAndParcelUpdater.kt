/*
 * Applies a trial cart amount response to the fragment: the total cart count goes into the count
 * observable and the whole bean into the parcel observable.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarAmountBean

internal class CountAndParcelUpdater(private val fragment: TrialShopFragment) : ((UpdateFreeCarAmountBean) -> Unit) {
    override fun invoke(p1: UpdateFreeCarAmountBean) {
        fragment.mCountObservable.set(p1.totalCartCount)
        fragment.mParcelableObservable.set(p1)
    }
}
