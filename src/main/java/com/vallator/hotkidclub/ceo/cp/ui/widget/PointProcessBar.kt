package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A row of five nodes joined by a line, one node a tier of a sales task. show(indices) lights the
 * given nodes; a segment is lit when both nodes it joins are lit. Lit parts are blue, the rest grey.
 */
class PointProcessBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val nodeCount = 5
    private val density = context.resources.displayMetrics.density
    private val radius = 5 * density
    private val lineWidth = 2 * density
    private val onColor = Color.parseColor("#416FFC")
    private val offColor = Color.parseColor("#E5E5E5")
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var lit: Set<Int> = emptySet()

    fun show(indices: Set<Int>) {
        lit = indices
        invalidate()
    }

    fun getLitNodes(): Set<Int> = lit

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = resolveSize((radius * 2 + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft + radius
        val right = width - paddingRight - radius
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val step = if (nodeCount > 1) (right - left) / (nodeCount - 1) else 0f
        paint.strokeWidth = lineWidth
        for (i in 0 until nodeCount - 1) {
            paint.color = if (i in lit && i + 1 in lit) onColor else offColor
            canvas.drawLine(left + step * i, cy, left + step * (i + 1), cy, paint)
        }
        for (i in 0 until nodeCount) {
            paint.color = if (i in lit) onColor else offColor
            canvas.drawCircle(left + step * i, cy, radius, paint)
        }
    }
}
