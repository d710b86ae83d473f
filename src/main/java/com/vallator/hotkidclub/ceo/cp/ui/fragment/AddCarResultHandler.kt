/*
 * Success callback for adding a cart item: it refetches the cart count through the fragment's
 * presenter, with FreeCarCountUpdate storing the result, then redraws one right-list row.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarBean

internal class AddCarResultHandler(private val activityContext: BookingManagerFragment, private val position: Int) : (BaseIModel<UpdateFreeCarBean>) -> Unit {

    override fun invoke(it: BaseIModel<UpdateFreeCarBean>) {
        activityContext.p.getFreeCarAmountCount(FreeCarCountUpdate(activityContext))
        // Passing a payload makes RecyclerView rebind this row partially instead of fully.
        activityContext.mRightAdapter.notifyItemChanged(position, "payload")
    }

}
