/*
 * Spacing of a grid: horizontalSpace between columns and verticalSpace between rows, the same gap
 * between any two neighbours. The column count comes from the GridLayoutManager. With includeEdge
 * the outer columns and the first row get the spacing on their outer side too, and every row
 * the spacing below it.
 * Example: 3 columns, GridSpacingItemDecoration(30, false) gives left/right 0/20, 10/10, 20/0.
 */
package com.vallator.hotkidclub.ceo.mvvm.rv.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    constructor(space: Int, includeEdge: Boolean = false) : this(space, space, includeEdge)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        val row = position / spanCount
        if (includeEdge) {
            outRect.left = horizontalSpace - column * horizontalSpace / spanCount
            outRect.right = (column + 1) * horizontalSpace / spanCount
            if (row == 0) outRect.top = verticalSpace
            outRect.bottom = verticalSpace
        } else {
            outRect.left = column * horizontalSpace / spanCount
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
            if (row > 0) outRect.top = verticalSpace
        }
    }
}
