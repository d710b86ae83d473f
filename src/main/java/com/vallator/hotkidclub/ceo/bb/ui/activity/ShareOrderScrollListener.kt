/*
 * Shows or hides the owning activity's return-to-top button based on the list's scroll state and
 * its visible positions. onScrollStateChanged shows the button once the user drags past the first
 * few items. When the list settles or goes idle, it hides the button if the list cannot scroll
 * further down. onScrolled also hides it when the last position sits near the top of the screen.
 * The listener writes mIvReturnToTop on the activity directly, so that view must exist in the
 * activity's layout.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R

class ShareOrderScrollListener(layoutManager: LinearLayoutManager,private val activity: BShareOrderActivity) : RecyclerView.OnScrollListener() {

    private val layoutManager: LinearLayoutManager = layoutManager

    // 非拖动状态下列表最后位置是否大于此值
    private val thresholdValue: Int = activity.resources.displayMetrics.heightPixels / 6

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Both positions are read before the switch, so each state acts on where the list stands
        // when the state changes.
        val lastItemPosition = layoutManager.findLastVisibleItemPosition()
        val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
        when(newState){
            // Both conditions must hold: the first item must be off screen and a position past
            // index 5 must be visible. A drag near the top therefore leaves the button as it was.
            RecyclerView.SCROLL_STATE_DRAGGING->{
                if (firstItemPosition !=0 && lastItemPosition > 5) // lastItemPosition > 5 不宜太小,太小按钮容易抖动
                    activity.mIvReturnToTop.visibility = View.VISIBLE
            }
            RecyclerView.SCROLL_STATE_SETTLING->{
                when(recyclerView.canScrollVertically(1)){
                    // 滚动到最后
                    false -> {
                        activity.mIvReturnToTop.visibility = View.GONE
                    }
                    // 未滚动到最后
                    true ->{
                        when(firstItemPosition){
                            0->{
                                activity.mIvReturnToTop.setImageResource(R.mipmap.icon_to_bottom)
                                activity.mIvReturnToTop.visibility = View.VISIBLE
                            }
                            else->activity.mIvReturnToTop.visibility = View.VISIBLE
                        }
                    }
                }
            }
            // Idle applies the same rules as settling, so the button ends in the state that
            // matches where the list came to rest.
            RecyclerView.SCROLL_STATE_IDLE->{
                when(recyclerView.canScrollVertically(1)){
                    false -> {
                        activity.mIvReturnToTop.visibility = View.GONE
                    }
                    true ->{
                        when(firstItemPosition){
                            0->{
                                activity.mIvReturnToTop.setImageResource(R.mipmap.icon_to_bottom)
                                activity.mIvReturnToTop.visibility = View.VISIBLE
                            }
                            else->activity.mIvReturnToTop.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val lastItemPosition = layoutManager.findLastVisibleItemPosition()
        // This branch runs only when the last adapter position is visible. Example: on a screen
        // 1920 px tall the threshold is 320 px. The button hides only if that view's bottom edge
        // is above y=320 and the list cannot scroll further. A view that is not found counts as 0
        // and also hides the button.
        if (lastItemPosition == layoutManager.itemCount - 1) {

            // 已滚动到最后
            val canScrollVertically = recyclerView.canScrollVertically(1)

            // layoutManager.findViewByPosition(lastItemPosition).bottom < thresholdValue => recyclerView最底部的itemView距离顶部
            if (!canScrollVertically && layoutManager.findViewByPosition(lastItemPosition)?.bottom?:0 < thresholdValue) {
                activity.mIvReturnToTop.visibility = View.GONE
            }
        }else{
            // Before the last position is visible, only a list that cannot scroll down hides the
            // button; a list that can scroll leaves it unchanged.
            when (recyclerView.canScrollVertically(1)) {
                false -> {
                    activity.mIvReturnToTop.visibility = View.GONE
                }
                true -> {

                }
            }
        }
    }
}
