/*
 * Spacing of a linear list: space between neighbouring items, along the list's orientation. With
 * includeEdge the first item also gets space before it and the last item after it (includeFirst
 * and includeLast set the two ends one by one); sideSpace is put on both sides across the list.
 * Example, vertical: SpacesItemDecoration(8, true, 12) gives every item 12 left and right, 8
 * above the first, 8 between items and 8 below the last.
 */
package com.vallator.hotkidclub.ceo.mvvm.rv.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacesItemDecoration @JvmOverloads constructor(
    private val space: Int,
    private val includeEdge: Boolean = false,
    private val sideSpace: Int = 0,
    private val includeFirst: Boolean = includeEdge,
    private val includeLast: Boolean = includeEdge
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val before = if (position == 0 && includeFirst) space else 0
        val after = if (position < count - 1 || includeLast) space else 0
        val manager = parent.layoutManager
        if (manager is LinearLayoutManager && manager.orientation == RecyclerView.HORIZONTAL) {
            outRect.set(before, sideSpace, after, sideSpace)
        } else {
            outRect.set(sideSpace, before, sideSpace, after)
        }
    }
}
