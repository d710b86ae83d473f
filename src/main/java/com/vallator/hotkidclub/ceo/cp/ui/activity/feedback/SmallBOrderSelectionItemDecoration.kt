/*
 * Gap between the order cards of the order selection list: 10dp above every card except the first.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.feedback

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SmallBOrderSelectionItemDecoration : RecyclerView.ItemDecoration() {
    private val space = (10 * Resources.getSystem().displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space
        }
    }
}
