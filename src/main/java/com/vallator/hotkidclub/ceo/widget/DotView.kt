/*
 * Draws a vertical dotted line of filled circles. XML attributes set the dot diameter, the gap
 * between dots, a canvas rotation and the color. onSizeChanged builds both the line path and a
 * PathDashPathEffect that stamps one circle every diameter + divide pixels. onDraw rotates the
 * canvas and strokes that path. Changing diameter, divide or the color after layout has no effect
 * on the dots until the next size change rebuilds the path and effect.
 */
package com.vallator.hotkidclub.ceo.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathDashPathEffect
import android.util.AttributeSet
import android.view.View
import com.vallator.hotkidclub.ceo.R

/**
 * @Package: com.vallator.hotkidclub.ceo.widget
 * @ClassName: DotView
 * @Description: 虚线
 */
class DotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    val path = Path()
    var rotate: Float = ROTATE_DEFAULT
    var diameter: Float = DIAMETER_DEFAULT
    var divide: Float = DIVIDE_DEFAULT
    val mPaint by lazy {
        return@lazy Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            style = Paint.Style.FILL
            color = COLOR_DEFAULT
        }
    }

    init {
        attrs?.let {
            // The cases below use the attribute positions within R.styleable.DotView rather than
            // named constants.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DotView, defStyleAttr, 0)
            val indexCount = typedArray.indexCount
            for (i in 0 until indexCount) {
                // attribute indices within R.styleable.DotView
                when (val index: Int = typedArray.getIndex(i)) {
                    2 -> {
                        // getDimensionPixelSize yields whole pixels; dividing by 1.0f only turns
                        // the value into a Float.
                        divide = typedArray.getDimensionPixelSize(index, DIVIDE_DEFAULT.toInt()) / 1.0f
                    }
                    1 -> {
                        diameter = typedArray.getDimensionPixelSize(index, DIAMETER_DEFAULT.toInt()) / 1.0f
                    }
                    0 -> {
                        rotate = typedArray.getFloat(index, ROTATE_DEFAULT)
                    }
                    3 -> {
                        mPaint.color = typedArray.getColor(index, COLOR_DEFAULT)
                    }
                    else -> {

                    }
                }
            }
            typedArray.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Skips rebuilding the path and effect when the size is unchanged.
        if(oldw == w && oldh == h){
            return
        }
        path.reset()
        // Places the line at x = (diameter + width) / 2, e.g. width 100 and diameter 2 give x =
        // 51.
        path.moveTo((diameter + width) / 2f, 0f)
        // h / 0.5f equals 2h, so the line runs to twice the view height.
        path.lineTo((diameter + width) / 2f, h / 0.5f)
        val byPath = Path().apply {
            // Each stamped dot is a circle of radius diameter / 2, centered at (diameter/2,
            // diameter/2) relative to the stamp position.
            addCircle(diameter / 2f, diameter / 2f, diameter / 2f, Path.Direction.CW)
        }
        // The advance is diameter + divide, e.g. 2 + 2 puts a dot every 4 px along the line.
        val dashPathEffect = PathDashPathEffect(byPath, diameter + divide, 0f, PathDashPathEffect.Style.ROTATE)
        mPaint.apply {
            strokeWidth = diameter
            pathEffect = dashPathEffect
        }
        setLayerType(LAYER_TYPE_SOFTWARE, mPaint)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.apply {
            save()
            // Rotates by rotate degrees around the canvas origin, the view's top-left corner, not
            // its center.
            rotate(rotate)
            drawPath(path, mPaint)
            restore()
        }
    }

    companion object {
        const val COLOR_DEFAULT = Color.RED
        const val DIAMETER_DEFAULT = 2f
        const val DIVIDE_DEFAULT = 2f
        const val ROTATE_DEFAULT = 0f
    }
}
