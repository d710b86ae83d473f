/*
 * Restricts drag and swipe on the cart list: activity header (11) and title (2) rows get no
 * movement flags, and all other rows keep the base callback's flags.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.util

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback

class SmallItemDragAndSwipeCallback(adapter: BaseItemDraggableAdapter<*, *>) : ItemDragAndSwipeCallback(adapter) {

    // 活动头部(11)和标题(2)不可拖动、不可滑动
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return if (viewHolder.itemViewType == 11
            || viewHolder.itemViewType == 2
        ) {
            makeMovementFlags(0, 0)
        } else {
            super.getMovementFlags(recyclerView, viewHolder)
        }
    }

    /**
     * An item swaps once it is dragged 40% of its size over another, below ItemTouchHelper's 0.5
     * default.
     */
    override fun getMoveThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        return 0.4f
    }
}
