/*
 * Spaces a two-column tools list: every item gets a dp(8) top, and the inner side of each pair
 * gets dp(4). How items pair up depends on whether the adapter's data count is odd.
 */
package com.vallator.hotkidclub.ceo.cc.adapter

import android.graphics.Rect
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

/**
 * 工具详情列表装饰类
 */
class ToolsPageDec<T>(val adapter: BaseQuickAdapter<T, MyBaseViewHolder>) : BaseRecyclerViewDec.IDec3 {

    fun getCount() : Int = adapter.data.size

    override fun trans(adapterPosition: Int, view: View, rectOffset: Rect) {
        rectOffset.top = dp(8).toInt()
        // With an odd count of 5, position 0 keeps only its top, then 1 gets right, 2 left, 3
        // right and 4 left. With an even count, 0 gets right and 1 gets left.
        if (getCount() % 2 != 0) {
            if (adapterPosition <= 0) return
            if ((adapterPosition % 2) == 0) rectOffset.left = dp(4).toInt() else rectOffset.right = dp(4).toInt()
        } else {
            if ((adapterPosition % 2) == 0) rectOffset.right = dp(4).toInt() else rectOffset.left = dp(4).toInt()
        }
    }
}
