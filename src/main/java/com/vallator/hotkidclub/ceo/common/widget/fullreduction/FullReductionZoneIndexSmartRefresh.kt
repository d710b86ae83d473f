/*
 * Pull-to-refresh layout that paints a remote or resource image behind its children, scaled to the
 * view width and shifted by scrolling. setImageUrl loads a bitmap through Glide. loaderCallback
 * then stores it, passes it with tellMeYouHeight to topZoneView, recomputes the draw rectangles in
 * initBitmap and redraws. scrollYDistance adds scroll deltas to offsetY. dispatchDraw shifts the
 * canvas up by topSearchHeight and paints the bitmap, or a white fill when there is none, before
 * the children.
 */
package com.vallator.hotkidclub.ceo.common.widget.fullreduction

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.mvvm.image2webp

class FullReductionZoneIndexSmartRefresh @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SmartRefreshLayout(context, attrs) {
    var topZoneView: FullReductionZoneTopView? = null
    var offsetY = 0
    var bitmap: Bitmap? = null
    private lateinit var clipSearchHeightRect: Rect
    val loaderCallback: RequestListener<Bitmap> by lazy {
        object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean
            ): Boolean {
                this@FullReductionZoneIndexSmartRefresh.bitmap = null
                topZoneView?.tellMeBitmap?.invoke(null, tellMeYouHeight)
                initBitmap()
                invalidate()
                // Returning true marks the failure as handled, so Glide does not pass it on to the
                // target.
                return true
            }

            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                topZoneView?.tellMeBitmap?.invoke(resource, tellMeYouHeight)
                this@FullReductionZoneIndexSmartRefresh.bitmap = resource
                initBitmap()
                invalidate()
                return false
            }
        }
    }
    /**
     * Receives deltas, not positions. offsetY is a running total, and the image rectangle moves up
     * by that total.
     */
    val scrollYDistance: (Int) -> Unit = {
        offsetY += it
        initBitmap()
        invalidate()
    }

    private val emptyPaint: Paint by lazy {
        Paint().also {
            it.style = Paint.Style.FILL
            it.color = Color.WHITE
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipSearchHeightRect = Rect(0, 0, w, h)
        initBitmap()
    }

    var drawSrcRect = Rect()
    var drawRectF = RectF()
    var topSearchHeight: Int = 0
    /**
     * Whoever calls this lambda sets how far dispatchDraw shifts the canvas up.
     */
    val tellMeYouHeight: (Int) -> Unit = {
        topSearchHeight = it
    }

    private fun initBitmap() {
        bitmap?.let {
            drawSrcRect.set(
                0, 0, it.width, it.height
            )
            // The bitmap keeps its aspect ratio at full view width. For example, a 750×1500 bitmap
            // in a 1080-wide view is drawn 2160 tall, and with offsetY 100 drawRectF spans -100 to
            // 2060.
            val drawHeight = caculatorDrawHeight(it)
            drawRectF.set(
                0f, 0f - offsetY, width.toFloat(), 0f + drawHeight - offsetY
            )
        }
    }

    private fun caculatorDrawHeight(bitmap: Bitmap): Float {
        return bitmap.height.toFloat() * width / bitmap.width
    }


    fun setImageUrl(imageUrl: String) {
        Glide.with(context).asBitmap().load(image2webp(imageUrl)).addListener(loaderCallback)
            .submit()
    }

    fun setImageUrl(imageUrl: Int) {
        Glide.with(context).asBitmap().load(imageUrl)
            .addListener(loaderCallback)
            .submit()
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(0f, -topSearchHeight.toFloat())
        canvas.clipRect(clipSearchHeightRect)
        // Without a bitmap, the white fill uses the last drawRectF. That rectangle stays empty if
        // no bitmap was ever loaded.
        bitmap?.let { canvas.drawBitmap(it, drawSrcRect, drawRectF, null) } ?: canvas.drawRect(
            drawRectF, emptyPaint
        )
        canvas.restore()
        super.dispatchDraw(canvas)
    }
}
