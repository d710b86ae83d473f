/*
 * Draws the covered text inside a GradientDrawable background that is padded and can be enlarged
 * to a minimum size. Layout first calls getSize to reserve the width and widen the line metrics,
 * then calls draw. Both methods repeat the same measurement from padding, minimum sizes and text
 * size, so the box they compute is the same. The background is a template from setDrawable or
 * fromDrawable, or a rectangle built lazily from the solid, stroke and corner settings.
 */
package cn.droidlover.xdroidmvp.util.spannable.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
import android.view.Gravity
import androidx.annotation.DrawableRes
import kotlin.math.max

/**
 * 支持背景icon的SpannableString
 *
 * 如果你想替换模板，请使用 setDrawable
 */
class ShapeSpan(private val context: Context) : ReplacementSpan() {

    companion object {

        /**
         * Only a GradientDrawable resource is kept. Any other drawable type is ignored, and the
         * span falls back to the built rectangle, which is transparent by default.
         */
        fun fromDrawable(context: Context, @DrawableRes drawableRes: Int): ShapeSpan {
            val shapeSpan = ShapeSpan(context)
            val drawable = context.getDrawable(drawableRes)
            if (drawable is GradientDrawable) {
                shapeSpan.backgroundDrawable = drawable
            }
            return shapeSpan
        }

    }

    private var paddingRect: Rect = Rect()

    private var minWidth = 0

    private var minHeight = 0

    private var textGravity: Int = Gravity.CENTER

    /**
     * 垂直偏移
     */
    private var offsetY = 0

    /**
     * Cached background, where null means getDrawable builds one. setSolidColor, setStroke and
     * setCornerRadius clear it, which also discards a setDrawable template or setCornerRadii
     * shape.
     */
    private var backgroundDrawable: GradientDrawable? = null

    private var solidColor: Int = Color.TRANSPARENT

    private var strokeWidth: Int = 0

    private var strokeColor: Int = Color.TRANSPARENT

    private var textSize = 0

    /**
     * Color.TRANSPARENT means unset, so fully transparent text cannot be forced here.
     */
    private var textColor: Int = Color.TRANSPARENT

    private var cornerRadius: Float = 0f

    init {
        paddingRect.set(0, 0, 0, 0)
    }


    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        //设置文字的大小
        if (textSize > 0) {
            // This changes the caller's Paint itself. draw applies the same size, so measured and
            // drawn text agree.
            paint.textSize = textSize.toFloat()
        }
        // 测量文本宽度
        val textWidth = paint.measureText(text, start, end).toInt()
        // 获取文字的高度
        val fontMetricsInt: Paint.FontMetricsInt = paint.fontMetricsInt
        val textHeight = fontMetricsInt.descent - fontMetricsInt.ascent

        // 测量总宽度(文本宽度+左右内边距)
        val measureWidth = (textWidth + paddingRect.left + paddingRect.right)
        // 测量总高度(文本高度+上下内边距)
        val measureHeight = (textHeight + paddingRect.top + paddingRect.bottom)

        val w: Int = max(measureWidth, minWidth)
        val h: Int = max(measureHeight, minHeight)
        if (fm != null) {
            val spanHeight = h
            // Example: text height 40, padding 5+5 and minHeight 60 give h=60 and extra=10, so
            // ascent -30 becomes -40 and descent 10 becomes 20. Integer division drops an odd
            // pixel.
            val extra = (spanHeight - textHeight) / 2

            // 设置合适的baseline
            fm.ascent = fontMetricsInt.ascent - extra
            fm.descent = fontMetricsInt.descent + extra
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        // Height reaches layout only through fm, and offsetY is not counted, so the reserved line
        // height ignores the offset.
        return  w
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int,
        bottom: Int, paint: Paint
    ) {
        //设置文字的大小
        if (textSize > 0) {
            paint.textSize = textSize.toFloat()
        }
        // 测量文本宽度
        val textWidth = paint.measureText(text, start, end).toInt()
        // 获取文字的高度
        val fontMetricsInt: Paint.FontMetricsInt = paint.fontMetricsInt
        val textHeight = fontMetricsInt.descent - fontMetricsInt.ascent

        // 获取总宽度(文本宽度+内边距)
        val measureWidth = (textWidth + paddingRect.left + paddingRect.right)
        // 测量总高度(文本高度+内边距)
        val measureHeight = (textHeight + paddingRect.top + paddingRect.bottom)

        val w = max(measureWidth, minWidth)
        val h = max(measureHeight, minHeight)

        val paddingVertical = paddingRect.bottom + paddingRect.top

        // 绘制圆角矩形，Drawable自身高度可能跟spanHeight不一致
        val shapeHeight = (h  - textHeight - paddingVertical)

        // 垂直居中，加上偏移
        val shapeTop = y + fontMetricsInt.ascent - shapeHeight / 2 - paddingRect.top - this.offsetY

        // 画背景
        val shape = getDrawable()
        // shapeHeight is the height minHeight adds beyond text plus padding, with half of it
        // placed above. Example: baseline 100, ascent -30, text height 40, padding 5/5, minHeight
        // 60 and offset 0 give a top of 60 and a bottom of 120, which centres the text's 70..110.
        shape.setBounds(x.toInt(), shapeTop, (x + w).toInt(), shapeTop + h)
        shape.draw(canvas)

        //设置文字的颜色
        if (textColor != Color.TRANSPARENT) {
            paint.color = textColor
        } else if (text is Spanned) {
            // With no explicit color, the last ForegroundColorSpan in the range wins. With none,
            // the paint keeps its incoming color.
            val spans = text.getSpans(start, end, ForegroundColorSpan::class.java)
            spans.lastOrNull()?.let {
                paint.color = it.foregroundColor
            }
        }

        // The baseline is moved up by offsetY.
        canvas.drawText(
            text, start, end,
            x + paddingRect.left, (y - this.offsetY).toFloat(), paint
        )
    }

    /**
     * Built only when nothing is cached, then stored, so later draws reuse it until a setter
     * clears it.
     */
    private fun getDrawable(): GradientDrawable {
        var shape = backgroundDrawable
        if (shape == null) {
            shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE
            shape.setColor(solidColor)
            shape.setStroke(strokeWidth, strokeColor)
            shape.cornerRadius = cornerRadius
            backgroundDrawable = shape
        }
        return shape
    }

    /**
     * 设置背景模板
     */
    fun setDrawable(shape: GradientDrawable): ShapeSpan {
        backgroundDrawable = shape
        return this
    }

    /**
     *
     * @param color      背景颜色
     */
    fun setSolidColor(color: Int): ShapeSpan {
        solidColor = color
        backgroundDrawable = null
        return this
    }

    fun setStroke(width: Int, color: Int): ShapeSpan {
        strokeWidth = width
        strokeColor = color
        backgroundDrawable = null
        return this
    }

    fun setCornerRadius(cornerRadius: Int): ShapeSpan {
        this.cornerRadius = cornerRadius.toFloat()
        backgroundDrawable = null
        return this
    }


    /**
     * The shape is built at once from the current solid and stroke values, so call this after
     * those setters. Each corner gets equal x and y radii.
     */
    fun setCornerRadii(
        topLeftCornerRadius: Int,
        topRightCornerRadius: Int,
        bottomRightCornerRadius: Int,
        bottomLeftCornerRadius: Int
    ): ShapeSpan {
        val cornerRadii = floatArrayOf(
            topLeftCornerRadius.toFloat(), topLeftCornerRadius.toFloat(),
            topRightCornerRadius.toFloat(), topRightCornerRadius.toFloat(),
            bottomRightCornerRadius.toFloat(), bottomRightCornerRadius.toFloat(),
            bottomLeftCornerRadius.toFloat(), bottomLeftCornerRadius.toFloat()
        )
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadii = cornerRadii
        shape.setColor(solidColor)
        shape.setStroke(strokeWidth, strokeColor)
        backgroundDrawable = shape
        return this
    }


    fun setPaddingHorizontal(left: Int, right: Int = left): ShapeSpan {
        paddingRect.left = left
        paddingRect.right = right
        return this
    }

    fun setPaddingVertical(top: Int, bottom: Int = top): ShapeSpan {
        paddingRect.top = top
        paddingRect.bottom = bottom
        return this
    }

    fun setPadding(padLeft: Int, padTop: Int, padRight: Int, padBottom: Int): ShapeSpan {
        paddingRect.set(padLeft, padTop, padRight, padBottom)
        return this
    }

    fun setMinWidth(minWidth: Int): ShapeSpan {
        this.minWidth = minWidth
        return this
    }

    fun setMinHeight(minHeight: Int): ShapeSpan {
        this.minHeight = minHeight
        return this
    }

    fun setTextSize(textSize: Int): ShapeSpan {
        this.textSize = textSize
        return this
    }

    fun setTextColor(textColor: Int): ShapeSpan {
        this.textColor = textColor
        return this
    }

    fun setTextGravity(textGravity: Int): ShapeSpan {
        this.textGravity = textGravity
        return this
    }

    /**
     * 垂直偏移
     */
    fun setOffsetY(offsetY: Int): ShapeSpan {
        // Positive values shift both the background and the baseline up.
        this.offsetY = offsetY
        return this
    }

}
