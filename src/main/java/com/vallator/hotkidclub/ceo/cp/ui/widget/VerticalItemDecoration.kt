/*
 * Spacing of the task ladder rows in VerticalListView: 8dp under every row except the last, in the
 * density of the list it decorates.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalItemDecoration(recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
    private val space = (8 * recyclerView.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = space
        }
    }
}
