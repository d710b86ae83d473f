/*
 * Shows the order selection screen's return-to-top button once the user has dragged past the first
 * few orders, and hides it again when the list is back at its end and cannot scroll further down.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.feedback

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SmallBOrderSelectionScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val activity: SmallBOrderSelectionActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val returnToTop = activity.mBinding.ivReturnToTop
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                if (layoutManager.findFirstVisibleItemPosition() != 0 && layoutManager.findLastVisibleItemPosition() > 5)
                    returnToTop.visibility = View.VISIBLE
            }
            else -> {
                returnToTop.visibility =
                    if (!recyclerView.canScrollVertically(1) || layoutManager.findFirstVisibleItemPosition() == 0) View.GONE
                    else View.VISIBLE
            }
        }
    }
}
