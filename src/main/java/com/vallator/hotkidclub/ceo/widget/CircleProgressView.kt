package com.vallator.hotkidclub.ceo.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.vallator.hotkidclub.ceo.R
import kotlin.math.min

/**
 * Ring progress: a track circle and an arc for progress / max (cpvMax, 100 by default), starting
 * at cpvStartAngle and spanning cpvSweepAngle, with the percentage written in the middle
 * unless cpvShowLabel is false.
 */
class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val rect = RectF()
    private val max: Int
    private val startAngle: Int
    private val sweepAngle: Int
    private val showLabel: Boolean

    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, max)
            invalidate()
        }

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView, defStyleAttr, 0)
        max = a.getInt(R.styleable.CircleProgressView_cpvMax, 100).coerceAtLeast(1)
        startAngle = a.getInt(R.styleable.CircleProgressView_cpvStartAngle, 270)
        sweepAngle = a.getInt(R.styleable.CircleProgressView_cpvSweepAngle, 360)
        showLabel = a.getBoolean(R.styleable.CircleProgressView_cpvShowLabel, true)
        val stroke = a.getDimension(R.styleable.CircleProgressView_cpvStrokeWidth, 3 * density)
        trackPaint.strokeWidth = stroke
        progressPaint.strokeWidth = stroke
        trackPaint.color = a.getColor(R.styleable.CircleProgressView_cpvNormalColor, Color.parseColor("#E5E5E5"))
        progressPaint.color = a.getColor(R.styleable.CircleProgressView_cpvProgressColor, Color.parseColor("#416FFC"))
        labelPaint.color = a.getColor(R.styleable.CircleProgressView_cpvLabelTextColor, Color.parseColor("#333333"))
        labelPaint.textSize = a.getDimension(
            R.styleable.CircleProgressView_cpvLabelTextSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics)
        )
        if (a.getBoolean(R.styleable.CircleProgressView_cpvCapRound, true)) {
            progressPaint.strokeCap = Paint.Cap.ROUND
        }
        progress = a.getInt(R.styleable.CircleProgressView_cpvProgress, 0)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (36 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val half = progressPaint.strokeWidth / 2
        val diameter = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) - progressPaint.strokeWidth
        val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        rect.set(cx - diameter / 2, cy - diameter / 2, cx + diameter / 2, cy + diameter / 2)
        if (diameter <= half) return
        canvas.drawArc(rect, startAngle.toFloat(), sweepAngle.toFloat(), false, trackPaint)
        canvas.drawArc(rect, startAngle.toFloat(), sweepAngle * progress / max.toFloat(), false, progressPaint)
        if (showLabel) {
            val fm = labelPaint.fontMetrics
            canvas.drawText("${progress * 100 / max}%", cx, cy - (fm.ascent + fm.descent) / 2, labelPaint)
        }
    }
}
