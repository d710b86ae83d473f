/*
 * Stores a trial cart amount response in the parcel observable only, leaving the count observable
 * untouched, unlike CountAndParcelUpdater.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarAmountBean

/**
 * 购物车数量
 */
internal class FreeCarAmountUpdater(private val fragment: TrialShopFragment) : ((UpdateFreeCarAmountBean) -> Unit) {
    override fun invoke(p1: UpdateFreeCarAmountBean) {
        fragment.mParcelableObservable.set(p1)
    }
}
