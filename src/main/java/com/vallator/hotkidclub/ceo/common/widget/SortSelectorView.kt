/*
 * Draws a two-triangle sort indicator, with an up triangle above the vertical center and a down
 * triangle below it, and fills the one matching the current state in the checked color. The state
 * cycles through none, up and down through nextStatus, or returns to none through resetStatus.
 * Both go through setNowStatus, which reports the old and new state to statusChangeListener unless
 * the one-shot ignore flag is set. Sizes and colors come from XML attributes, and the sizes are
 * divided by an integer scale after all attributes are read.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.vallator.hotkidclub.ceo.R

class SortSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Holds one of the STATUES_ constants, and only STATUES_UP and STATUES_DOWN highlight a
     * triangle.
     */
    private var nowStatus = STATUES_NULL

    //中心距离
    private var centerDividerDistance = 5f

    //三角形宽度
    private var triangleWidth = 10f

    //三角形高度
    private var triangleHeight = 10f


    /**
     * Both draw methods share this path, and each one resets and rebuilds it before drawing.
     */
    private val cPath: Path = Path()
    private val checkedPaint: Paint = Paint().apply {
        flags = Paint.ANTI_ALIAS_FLAG
        color = Color.GREEN
        style = Paint.Style.FILL
    }

    private val unCheckedPaint: Paint = Paint().apply {
        flags = Paint.ANTI_ALIAS_FLAG
        color = Color.GRAY
        style = Paint.Style.FILL
    }

    companion object {
        const val STATUES_NULL = 0
        const val STATUES_UP = 1
        const val STATUES_DOWN = 2
    }

    init {
        attrs?.let { uAttrs ->
            val ta =
                context.obtainStyledAttributes(uAttrs, R.styleable.SortSelectorView, defStyleAttr, 0)
            var scale = 1
            // indices within R.styleable.SortSelectorView
            for (index in 0 until ta.indexCount) {
                // Only attributes actually set in XML are visited, so an absent size keeps its
                // field default, which is still divided by scale below.
                when (val attr = ta.getIndex(index)) {
                    0 -> {
                        setCenterDividerDistance(ta.getDimensionPixelOffset(attr, 0).toFloat())
                    }
                    1 -> {
                        checkedPaint.color = ta.getColor(attr, Color.RED)
                    }
                    2 -> {
                        scale = ta.getInt(attr, 1)
                        // Clamped to at least 1 because every size is divided by it after the
                        // loop; 0 would give infinite sizes and a negative value would flip the
                        // triangles.
                        if (scale < 1) {
                            scale = 1
                        }
                    }
                    3 -> {
                        setTriangleHeight(ta.getDimensionPixelOffset(attr, 10).toFloat())
                    }
                    4 -> {
                        setTriangleWidth(ta.getDimensionPixelOffset(attr, 10).toFloat())
                    }
                    5 -> {
                        unCheckedPaint.color = ta.getColor(attr, Color.GRAY)
                    }
                }
            }
            ta.recycle()

            // The division comes after the loop, so attribute order does not matter: a 30 px
            // triangleWidth with scale 3 becomes 10 px.
            setTriangleWidth(triangleWidth / scale)
            setTriangleHeight(triangleHeight / scale)
            setCenterDividerDistance(centerDividerDistance / scale)

        }

    }

    var statusChangeListener: ((Int, Int) -> Unit)? = null


    var ignoreStatusChange: Boolean = false

    private fun setNowStatus(value: Int) {
        // The flag suppresses exactly one listener call and then clears itself, while the state
        // change and redraw still happen.
        if (ignoreStatusChange) {
            ignoreStatusChange = false;
        } else {
            statusChangeListener?.invoke(nowStatus, value)
        }
        nowStatus = value
        invalidate()
    }

    private fun setCenterDividerDistance(value: Float) {
        centerDividerDistance = value
        invalidate()
    }

    private fun setTriangleWidth(value: Float) {
        triangleWidth = value
        invalidate()
    }

    private fun setTriangleHeight(value: Float) {
        triangleHeight = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawUpIcon(canvas)
        drawDownIcon(canvas)

    }

    private fun drawUpIcon(canvas: Canvas) {
        // up
        cPath.reset()
        cPath.moveTo(0f, 0f);//设置起始点
        cPath.lineTo(-triangleWidth / 2f, triangleHeight / 1f);//第一条直线的终点，也是第二条直线的起点
        cPath.lineTo(triangleWidth / 2f, triangleHeight / 1f);//第二条直线的终点
        cPath.close();
        canvas.save()

        // Places the apex so that the base ends centerDividerDistance above the center: with
        // height 40, triangleHeight 10 and distance 5, the up triangle spans y 5 to 15.
        canvas.translate(
            width / 2f,
            height / 2f - triangleHeight - centerDividerDistance
        )

        if (nowStatus == STATUES_UP) {
            canvas.drawPath(cPath, checkedPaint)
        } else {
            canvas.drawPath(cPath, unCheckedPaint)
        }
        canvas.restore()
    }

    private fun drawDownIcon(canvas: Canvas) {
        cPath.reset()
        cPath.moveTo(0f, triangleHeight / 1f);//设置起始点
        cPath.lineTo(-triangleWidth / 2f, 0f);//第一条直线的终点，也是第二条直线的起点
        cPath.lineTo(triangleWidth / 2f, 0f);//第二条直线的终点
        cPath.close();
        canvas.save()
        // Mirrors the up icon, with its flat top starting centerDividerDistance below the center,
        // so the same numbers give y 25 to 35.
        canvas.translate(
            width / 2f,
            height / 2f + centerDividerDistance
        )

        if (nowStatus == STATUES_DOWN) {
            canvas.drawPath(cPath, checkedPaint)
        } else {
            canvas.drawPath(cPath, unCheckedPaint)
        }
        canvas.restore()
    }


    fun nextStatus(ignoreNextStatusChangeCallBack: Boolean = false) {
        ignoreStatusChange = ignoreNextStatusChangeCallBack;

        setNowStatus(
            when (nowStatus) {
                STATUES_NULL -> STATUES_UP
                STATUES_UP -> STATUES_DOWN
                STATUES_DOWN -> STATUES_NULL
                else -> STATUES_NULL
            }
        )
    }

    /**
     * Still calls the listener when the state is already none, passing (0, 0), unless the ignore
     * flag is set.
     */
    fun resetStatus(ignoreNextStatusChangeCallBack: Boolean = false) {
        ignoreStatusChange = ignoreNextStatusChangeCallBack;

        setNowStatus(STATUES_NULL)
    }

}
