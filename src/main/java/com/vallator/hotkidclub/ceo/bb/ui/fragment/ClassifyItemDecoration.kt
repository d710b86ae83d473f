/*
 * Divider of the classify screens' product lists: a line lineHeight px tall drawn in the middle of
 * the space px gap between two neighbouring rows, inset by startInset from the row's left edge and
 * by endInset from its right edge. Nothing is drawn below the last row. The gap itself comes from
 * the list's other decoration.
 */
package com.vallator.hotkidclub.ceo.bb.ui.fragment

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

class ClassifyItemDecoration(
    private val lineHeight: Int,
    private val space: Int,
    private val startInset: Float,
    private val endInset: Float,
    private val paint: Paint
) : RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        for (index in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(index)
            val lineTop = child.bottom + space / 2f
            c.drawRect(child.left + startInset, lineTop, child.right - endInset, lineTop + lineHeight, paint)
        }
    }
}
