/*
 * Fills the view with a color everywhere except inside a stored path, leaving cut-out holes.
 * config(Path) replaces the path and redraws; config(RectF, Float) appends a rounded rectangle and
 * config(Int) swaps the color, both without invalidating, so their effect shows on the next draw.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.View

class GuideBackGroundView : View {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val path = Path()
    var color: Int = Color.parseColor("#66000000")

    fun config(target: Path) {
        path.reset()
        path.addPath(target)
        invalidate()
    }

    fun config(rectF: RectF, corners: Float) {
        path.addRoundRect(
            rectF,
            corners,
            corners,
            Path.Direction.CW
        )
    }

    fun config(target: Int) {
        color = target
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.save()
        // DIFFERENCE keeps only the area outside the path, so drawColor skips the holes; save and
        // restore undo the clip afterwards.
        canvas?.clipPath(
            path,
            Region.Op.DIFFERENCE
        )
        canvas?.drawColor(color)
        canvas?.restore()
    }
}
