package com.vallator.hotkidclub.ceo.mvp.ui.invoice

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the invoice list: a 10 dp gap above every card and below the last one, so the cards
 * stand apart on the grey page.
 */
class InitDataItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, parent.resources.displayMetrics).toInt()
        val position = parent.getChildAdapterPosition(view)
        outRect.top = gap
        if (position != RecyclerView.NO_POSITION && position == (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.bottom = gap
        }
    }
}
