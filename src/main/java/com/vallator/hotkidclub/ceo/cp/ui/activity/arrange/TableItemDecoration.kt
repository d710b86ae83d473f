package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a list as a table: every row gets a 1px frame, rows share their borders (only the first row
 * has a top line of its own), and inside a row the cells (the row's direct children) are split by
 * vertical lines.
 */
class TableItemDecoration(
    private val lineWidth: Int = 1,
    lineColor: Int = Color.parseColor("#E5E5E5")
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = lineColor
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.set(lineWidth, if (position == 0) lineWidth else 0, lineWidth, lineWidth)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val left = child.left - lineWidth
            val right = child.right + lineWidth
            val bottom = child.bottom + lineWidth
            if (parent.getChildAdapterPosition(child) == 0) {
                c.drawRect(left.toFloat(), (child.top - lineWidth).toFloat(), right.toFloat(), child.top.toFloat(), paint)
            }
            c.drawRect(left.toFloat(), child.bottom.toFloat(), right.toFloat(), bottom.toFloat(), paint)
            c.drawRect(left.toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), right.toFloat(), child.bottom.toFloat(), paint)
            if (child is android.view.ViewGroup) {
                // Cell borders: a line after every cell but the last.
                for (j in 0 until child.childCount - 1) {
                    val cell = child.getChildAt(j)
                    if (cell.visibility == View.GONE) continue
                    val x = child.left + cell.right
                    c.drawRect(x.toFloat(), child.top.toFloat(), (x + lineWidth).toFloat(), child.bottom.toFloat(), paint)
                }
            }
        }
    }
}
