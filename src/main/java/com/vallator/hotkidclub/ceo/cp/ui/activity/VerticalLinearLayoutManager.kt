/*
 * Lays out items vertically and not reversed, giving items full parent width and wrap-content
 * height by default.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class VerticalLinearLayoutManager(context: Context?) :
    LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
    /**
     * RecyclerView uses these params for a child view that is added without RecyclerView layout
     * params of its own.
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }
}
