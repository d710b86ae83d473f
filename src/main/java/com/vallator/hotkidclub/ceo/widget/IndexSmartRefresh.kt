package com.vallator.hotkidclub.ceo.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener
import com.vallator.hotkidclub.ceo.mvvm.image2webp

/**
 * Home-page pull-to-refresh layout that paints the top banner's background image behind its
 * children at full width, moving up with the list: scrollYDistance receives each vertical scroll
 * delta. setImageUrl loads the image; until one has loaded nothing is painted behind.
 */
open class IndexSmartRefresh @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    protected var bitmap: Bitmap? = null
    private var offsetY = 0
    private val drawSrcRect = Rect()
    private val drawRectF = RectF()

    /**
     * Called once a background has loaded (null when loading failed).
     */
    protected open fun onBitmapLoaded(bitmap: Bitmap?) {}

    private val loaderCallback = object : RequestListener<Bitmap> {
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean
        ): Boolean {
            post {
                bitmap = null
                onBitmapLoaded(null)
                invalidate()
            }
            return true
        }

        override fun onResourceReady(
            resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean
        ): Boolean {
            post {
                bitmap = resource
                onBitmapLoaded(resource)
                initBitmap()
                invalidate()
            }
            return false
        }
    }

    val scrollYDistance: (Int) -> Unit = {
        offsetY += it
        initBitmap()
        invalidate()
    }

    init {
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        initBitmap()
    }

    private fun initBitmap() {
        val it = bitmap ?: return
        drawSrcRect.set(0, 0, it.width, it.height)
        val drawHeight = it.height.toFloat() * width / it.width
        drawRectF.set(0f, -offsetY.toFloat(), width.toFloat(), drawHeight - offsetY)
    }

    /**
     * The search bar laid over this layout's top (the home pages'). It fades out as the content is
     * pulled down, so the refresh header shows in its place, and comes back as the content returns.
     */
    fun setTopSearchView(searchView: View?) {
        setOnMultiPurposeListener(object : OnMultiPurposeListener {
            override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
                searchView?.alpha = (1f - percent).coerceIn(0f, 1f)
            }
            override fun onHeaderReleased(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {}
            override fun onHeaderStartAnimator(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {}
            override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {}
            override fun onFooterMoving(footer: RefreshFooter?, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int) {}
            override fun onFooterReleased(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {}
            override fun onFooterStartAnimator(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {}
            override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {}
            override fun onRefresh(refreshLayout: RefreshLayout) {}
            override fun onLoadMore(refreshLayout: RefreshLayout) {}
            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {}
        })
    }

    fun setImageUrl(imageUrl: String) {
        Glide.with(context).asBitmap().load(image2webp(imageUrl)).addListener(loaderCallback).submit()
    }

    fun setImageUrl(imageRes: Int) {
        Glide.with(context).asBitmap().load(imageRes).addListener(loaderCallback).submit()
    }

    override fun dispatchDraw(canvas: Canvas) {
        bitmap?.let { canvas.drawBitmap(it, drawSrcRect, drawRectF, null) }
        super.dispatchDraw(canvas)
    }
}
