/*
 * Handles a label query result for the fragment's right list. A non-null result attaches
 * mRightAdapter and replaces its data with the result's commodity list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.vallator.hotkidclub.ceo.mvp.net.IResponse

private class LabelResultHandler(private val activityContext: BookingManagerFragment, private val initial: Boolean) : (IResponse.LabelResult?) -> Unit {

    override fun invoke(it: IResponse.LabelResult?) {
        if (it != null) {
            activityContext.mRightRecyclerView.adapter = activityContext.mRightAdapter
            activityContext.mRightAdapter.setNewData(it.data.commodityInfo)
        }

        // Runs even when the result is null. An initial load scrolls back to the first item with
        // zero offset, and the cast requires a LinearLayoutManager.
        if (initial) {
            (activityContext.mRightRecyclerView.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(0, 0)
        }
    }
}
