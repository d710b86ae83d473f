/*
 * Draws text as a watermark that repeats across the drawable's bounds on a rotated canvas. draw()
 * reads the public fields on every call and converts mTextSize from sp to pixels through the
 * activity. It then lays out rows down the bounds' diagonal. Each row starts one text width
 * further along per row index, wrapping every mHorizontalSpace rows, which gives a slanted
 * pattern.
 */
package com.vallator.hotkidclub.ceo.utils

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.vallator.hotkidclub.ceo.mvp.utils.ViewUtils

class WatermarkDrawable(val activity: Activity) : Drawable() {
    private val mPaint = Paint()

    /**
     * 文字大小，不应该大于 View 的高
     */
    var mTextSize: Float = 0f
    var mText: String = ""

    /**
     * 文字颜色
     */
    var mTextColor:Int = 0

    /**
     * 竖向行数，对角线长度按此等分
     */
    var mVerticalSpace:Int = 8

    /**
     * 同一行相邻文字之间间隔的文字宽度倍数
     */
    var mHorizontalSpace:Int = 4

    /**
     * 旋转角度
     */
    var mRotation:Float = 0f



    override fun draw(canvas: Canvas) {
        val mWidth = bounds.right
        val mHeight = bounds.bottom

        // Rows are spread over the diagonal length. For bounds of 300 by 400, h is 500; with
        // mVerticalSpace at 8 the step is 62, so rows fall at 62, 124, and so on up to 496.
        val h = Math.sqrt((mWidth*mWidth + mHeight*mHeight).toDouble()).toInt()

        mPaint.color = mTextColor
        mPaint.textSize = ViewUtils.sp2px(activity as Context, mTextSize).toFloat()
        mPaint.isAntiAlias = true
        val width = mPaint.measureText(mText)

        canvas.translate(0F, 100F)
        canvas.drawColor(Color.TRANSPARENT)

        canvas.rotate(mRotation) // 按 mRotation 旋转画布

        // This is integer division, so if mVerticalSpace is larger than h the step is 0 and the
        // loop guard below skips drawing.
        val verticalOffset = h / mVerticalSpace

        var healOffset = h / mVerticalSpace
        var index = 0

        // 每行起点按行号错开，形成斜向排列
        while (verticalOffset > 0 && healOffset<= h) {
            var xOffset = -mWidth.toFloat() + (width * (index % mHorizontalSpace))

            // The width is 0 for empty text, and then xOffset would never advance.
            while (width > 0 && xOffset < mWidth) {
                canvas.drawText(
                    mText,
                    xOffset,
                    healOffset.toFloat(),
                    mPaint
                )
                xOffset += (width * mHorizontalSpace)
            }

            healOffset += verticalOffset
            index++
        }



        canvas.save()
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun getOpacity(): Int {
        // Only the text pixels are painted, so the rest of the drawable stays see-through.
        return PixelFormat.TRANSLUCENT
    }



}
