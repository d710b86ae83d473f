/*
 * Lays out the order detail RecyclerView as a vertical, non-reversed list whose items default to
 * full width and content height.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SmallEatOrderDetailLayoutManager(context: Context): LinearLayoutManager(context,VERTICAL,false){
    /**
     * 重写生成默认的 LayoutParams
     * @return 返回设置了宽高的 LayoutParams
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        // Child views that have no LayoutParams of their own get these defaults: they match the
        // parent's width and wrap their content's height.
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
