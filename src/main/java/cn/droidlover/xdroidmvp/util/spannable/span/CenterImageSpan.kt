package cn.droidlover.xdroidmvp.util.spannable.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * An image centred on the text's centre line, at its own size or at
 * [setDrawableSize], with horizontal margins. A line is made tall enough for an image
 * higher than its text.
 */
class CenterImageSpan : ImageSpan {

    private var drawableWidth = 0
    private var drawableHeight = 0
    private var marginLeft = 0
    private var marginRight = 0
    private var cachedDrawable: Drawable? = null

    constructor(drawable: Drawable) : super(drawable)

    constructor(context: Context, @DrawableRes resourceId: Int) : super(context, resourceId)

    /**
     * The image's size in pixels; 0 keeps the intrinsic size.
     */
    fun setDrawableSize(width: Int, height: Int = width): CenterImageSpan {
        drawableWidth = width
        drawableHeight = height
        cachedDrawable = null
        return this
    }

    fun setMarginHorizontal(left: Int, right: Int = left): CenterImageSpan {
        marginLeft = left
        marginRight = right
        return this
    }

    override fun getDrawable(): Drawable {
        cachedDrawable?.let { return it }
        val drawable = super.getDrawable()
        val width = if (drawableWidth > 0) drawableWidth else drawable.intrinsicWidth
        val height = if (drawableHeight > 0) drawableHeight else drawable.intrinsicHeight
        drawable.setBounds(0, 0, width.coerceAtLeast(0), height.coerceAtLeast(0))
        cachedDrawable = drawable
        return drawable
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val fontMetrics = paint.fontMetricsInt
            val fontHeight = fontMetrics.descent - fontMetrics.ascent
            val imageHeight = bounds.height()
            if (imageHeight > fontHeight) {
                val extra = (imageHeight - fontHeight) / 2
                fm.ascent = fontMetrics.ascent - extra
                fm.descent = fontMetrics.descent + (imageHeight - fontHeight - extra)
            } else {
                fm.ascent = fontMetrics.ascent
                fm.descent = fontMetrics.descent
            }
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return marginLeft + bounds.width() + marginRight
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = drawable
        val fontMetrics = paint.fontMetricsInt
        val centerY = y + (fontMetrics.descent + fontMetrics.ascent) / 2
        canvas.save()
        canvas.translate(x + marginLeft, (centerY - drawable.bounds.height() / 2).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
