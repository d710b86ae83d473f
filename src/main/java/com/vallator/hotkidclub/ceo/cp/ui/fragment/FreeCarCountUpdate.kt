/*
 * Success callback for the cart-count request that AddCarResultHandler starts. It publishes
 * totalCartCount to mCountObservable, then the whole bean to mParcelableObservable.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarAmountBean

internal class FreeCarCountUpdate(private val activityContext: BookingManagerFragment) : (UpdateFreeCarAmountBean) -> Unit {

    override fun invoke(it: UpdateFreeCarAmountBean) {
        activityContext.apply {
            mCountObservable.set(it.totalCartCount)
            mParcelableObservable.set(it)
        }
    }
}
