package com.vallator.hotkidclub.ceo.cp.ui.fragment

/**
 * Callback that redraws the given right-list row with a payload, asking RecyclerView for a partial
 * rebind.
 */
private class ShopCarItemNotifier(private val activityContext: BookingManagerFragment) : (Int) -> Unit {

    override fun invoke(it: Int) {
        activityContext.mRightAdapter.notifyItemChanged(it, "payload")
    }
}
