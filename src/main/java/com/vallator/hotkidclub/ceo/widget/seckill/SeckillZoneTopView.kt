/*
 * Header bar for the flash-sale zone: it inflates a layout with a back icon, a title, a cart
 * container and an hour/minute/second countdown, and passes back and cart taps to optional
 * callbacks. Behind the children it paints a supplied bitmap, cropped to the view's aspect ratio
 * by tellMeBitmap, or a white rectangle. Child views are looked up lazily, so the inflate in init
 * must happen before any of them is first read.
 */
package com.vallator.hotkidclub.ceo.widget.seckill

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.SeckillZoneAdapter
import com.vallator.hotkidclub.ceo.extension.parse2targetNumsNumString
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.widget.CountDownTime

open class SeckillZoneTopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                              defStyleAttr: Int = 0) :FrameLayout(context,
    attrs,
    defStyleAttr) ,View.OnClickListener {
    var seckillZoneBackCallBack:(()-> Unit)? = null
    var seckillZoneShopCarCallBack:(()-> Unit)? = null
    /**
     * Each lazy lookup runs findViewById once and caches the result, including null if the id is
     * absent.
     */
    val iconBack by lazy {
        findViewById<ImageView>(R.id.icon_back)
    }
    val centerTitle by lazy {
        findViewById<TextView>(R.id.center_title)
    }
    val toolbarTvShopCount by lazy {
        findViewById<TextView>(R.id.toolbar_tv_shop_count)
    }
    val tvCountDownStatus by lazy {
        findViewById<TextView>(R.id.tv_count_down_status)
    }
    val toolbarShopContainer by lazy {
        findViewById<ConstraintLayout>(R.id.toolbar_shop_container)
    }
    val llCountDown by lazy {
        findViewById<LinearLayout>(R.id.ll_count_down)
    }
    private val mHour by lazy{ findViewById<TextView>(R.id.timeHour)}
    private val mMinites by lazy{ findViewById<TextView>(R.id.timeMinutes)}
    private val mSeconds by lazy{ findViewById<TextView>(R.id.timeSeconds)}
    var adapter : SeckillZoneAdapter? = null
    protected var dataBean: HomeDataBean? = null
    private lateinit var mView: View
    init {
        mView = View.inflate(context, R.layout.layout_seckill_zone_top_view, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundColor(Color.WHITE)
        iconBack.setOnClickListener(this)
        toolbarShopContainer.setOnClickListener(this)
        llCountDown.visibility = View.VISIBLE
        centerTitle.text = "旺旺秒杀"
    }

    /**
     * Matches the clicked view by identity; an unset callback makes the tap a no-op.
     */
    override fun onClick(v: View?) {
        if(v== iconBack){
            seckillZoneBackCallBack?.invoke()
        }else if(v== toolbarShopContainer){
            seckillZoneShopCarCallBack?.invoke()
        }
    }

    /**
     * Built on first access; each tick's hour, minute and second go through
     * parse2targetNumsNumString into the three TextViews.
     */
    val mCountDown by lazy{ CountDownTime(Handler(Looper.getMainLooper())){
            hour, minites, seconds ->
        mHour?.text = parse2targetNumsNumString(hour).toString()
        mMinites?.text = parse2targetNumsNumString(minites).toString()
        mSeconds?.text = parse2targetNumsNumString(seconds).toString()
    }}


    private val emptyPaint by lazy {  //默认的矩形画笔
        Paint().apply {
            style = Paint.Style.FILL
            color = Color.WHITE
        }
    }

    private var mBitmap:Bitmap?=null
    var drawSrcRect: Rect = Rect()
    var drawRectF: RectF =  RectF() ;//决定了图片位置大小
    /**
     * Stores the bitmap, sizes both rects from the view's current size, redraws and then reports
     * the height. The source keeps the bitmap's full width and takes a height matching the view's
     * ratio, e.g. a 1080-wide bitmap in a 360x120 view gives a 1080x360 source drawn into 360x120.
     */
    val tellMeBitmap = { bitmap: Bitmap?, tellMeHeight: (Int) -> Unit ->
        mBitmap= bitmap
        bitmap?.let {
            drawSrcRect.set(0, 0, it.width, (it.width * (height.toFloat()/width)).toInt())
            drawRectF.set(0f, 0f, width.toFloat(), height.toFloat())
        }
        invalidate()
        tellMeHeight.invoke(height)
    }
    /**
     * Without a bitmap it fills drawRectF in white; that rect stays empty until tellMeBitmap first
     * runs.
     */
    override fun onDraw(c: Canvas) {
        super.onDraw(c)
        mBitmap?.also {
            c.drawBitmap(it, drawSrcRect, drawRectF, null)
        }?:c.drawRect(drawRectF, emptyPaint)
    }
}
