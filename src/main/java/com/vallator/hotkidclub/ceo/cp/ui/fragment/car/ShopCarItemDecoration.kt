/*
 * Gap between the combination-deal rows of a cart section: 10dp above every row except the first.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.car

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ShopCarItemDecoration : RecyclerView.ItemDecoration() {
    private val space = (10 * Resources.getSystem().displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space
        }
    }
}
