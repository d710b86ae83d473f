/*
 * Success callback that stores a cart-amount response in the fragment, putting the whole bean in
 * mParcelableObservable and its totalCartCount in mCountObservable.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarAmountBean

/**
 * 更新当前购物车数量
 */
private class FormatShowAmountUpdate(private val activityContext: BookingManagerFragment) : (UpdateFreeCarAmountBean) -> Unit {

    override fun invoke(it: UpdateFreeCarAmountBean) {
        activityContext.apply {
            mParcelableObservable.set(it)
            mCountObservable.set(it.totalCartCount)
        }
    }
}
