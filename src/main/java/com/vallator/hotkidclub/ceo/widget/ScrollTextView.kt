package com.vallator.hotkidclub.ceo.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.vallator.hotkidclub.ceo.R

/**
 * One line of text that scrolls from right to left when it is wider than the view
 * (text_speed pixels a frame); pauseScroll stops it where it is. Text that fits stays still.
 */
class ScrollTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var speed = 2
    private var offset = 0f

    var text: String = ""
        set(value) {
            field = value
            offset = 0f
            requestLayout()
            invalidate()
        }

    var pauseScroll: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ScrollTextView, defStyleAttr, 0)
        paint.textSize = a.getDimension(
            R.styleable.ScrollTextView_text_size,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, resources.displayMetrics)
        )
        paint.color = a.getColor(R.styleable.ScrollTextView_text_color, Color.parseColor("#333333"))
        paint.typeface = if (a.getBoolean(R.styleable.ScrollTextView_isBold, false)) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        speed = a.getInt(R.styleable.ScrollTextView_text_speed, 2).coerceAtLeast(1)
        text = a.getString(R.styleable.ScrollTextView_text) ?: ""
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fm = paint.fontMetrics
        val height = (fm.descent - fm.ascent + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val fm = paint.fontMetrics
        val baseline = paddingTop - fm.ascent
        val available = width - paddingLeft - paddingRight
        val textWidth = paint.measureText(text)
        if (textWidth <= available) {
            canvas.drawText(text, paddingLeft.toFloat(), baseline, paint)
            return
        }
        val gap = available / 3f
        val x = paddingLeft - offset
        canvas.save()
        canvas.clipRect(paddingLeft, 0, width - paddingRight, height)
        canvas.drawText(text, x, baseline, paint)
        canvas.drawText(text, x + textWidth + gap, baseline, paint)
        canvas.restore()
        if (!pauseScroll) {
            offset = (offset + speed) % (textWidth + gap)
            postInvalidateOnAnimation()
        }
    }
}
