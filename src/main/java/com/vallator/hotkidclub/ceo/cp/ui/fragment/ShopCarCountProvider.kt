package com.vallator.hotkidclub.ceo.cp.ui.fragment

/**
 * Count callback that returns the current size of the right adapter's data list.
 */
private class ShopCarCountProvider(private val activityContext: BookingManagerFragment) : () -> Int {

    override fun invoke(): Int {
        return activityContext.mRightAdapter.data.size
    }
}
