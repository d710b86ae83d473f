/*
 * Shows a full-reduction zone header. The layout is inflated into this view, setData fills the
 * title, activity period and reduction description, and taps on the back icon or the cart
 * container go to optional callbacks. A bitmap passed to tellMeBitmap is stored and drawn across
 * the whole view in onDraw, cropped from its top to the view's aspect ratio. With no bitmap, a
 * white rectangle fills drawRectF instead. tellMeBitmap reads the view's width and height, so it
 * should run after layout.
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
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.model.response.fullreduce.FullReductionZoneBean

class FullReductionZoneTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var mView: View = View.inflate(context, R.layout.layout_full_reduction_zone_top_view, this)
    var zoneBackCallBack: (()->Unit)? = null
    var zoneShopCarCallBack: (()-> Unit)? = null
    val iconBack: ImageView by lazy { findViewById<ImageView>(R.id.icon_back) }
    val centerTitle: TextView by lazy { findViewById<TextView>(R.id.center_title) }
    val toolbarTvShopCount: TextView by lazy { findViewById<TextView>(R.id.toolbar_tv_shop_count) }
    val toolbarShopContainer: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.toolbar_shop_container) }
    val tvFullReduceDesc: TextView? by lazy { findViewById<TextView>(R.id.tv_full_reduce_desc) }
    val tvActivityTime: TextView? by lazy { findViewById<TextView>(R.id.tv_activity_time) }
    private val emptyPaint: Paint by lazy {
        Paint().apply {
            this.style = Paint.Style.FILL
            this.color = Color.WHITE
        }
    }
    private var mBitmap: Bitmap? = null
    var drawSrcRect = Rect()
    var drawRectF = RectF()
    var showDataFinishCallBack: (() -> Unit)? = null
    /**
     * Null data leaves every view unchanged and skips showDataFinishCallBack. A null reduce list
     * keeps the previous description text.
     */
    fun setData(data: FullReductionZoneBean?) {
        data?.let { fullReductionZoneBean ->
            centerTitle.text = fullReductionZoneBean.name
            tvActivityTime?.text ="活动时间："+fullReductionZoneBean.startTime+"至"+fullReductionZoneBean.endTime
            fullReductionZoneBean.fullReduceInfoList?.let { it ->
                tvFullReduceDesc?.text = FullReduceDesc.getDesc(it)
            }
            showDataFinishCallBack?.invoke()
        }
    }

    /**
     * The source rectangle keeps the bitmap's full width and scales its height by the view's
     * height/width ratio. For example, a 1080-wide bitmap on a 540x200 view uses rows 0 to 400. A
     * null bitmap leaves both rectangles as they were but still reports the current height.
     */
    val tellMeBitmap: (Bitmap?, (Int) -> Unit) -> Unit = { bitmap, tellMeHeight ->
        this.mBitmap = bitmap
        bitmap?.let { it ->
            drawSrcRect.set(
                0,
                0,
                it.width,
                (it.width * (this.height.toFloat() / this.width.toFloat())).toInt()
            )
            drawRectF.set(
                0F,
                0F, this.width.toFloat(), this.height.toFloat()
            )
        }
        invalidate()
        tellMeHeight.invoke(this.height)
    }

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        setBackgroundColor(Color.WHITE)
        // mView's initializer runs before this block, so the lazy findViewById lookups here find
        // the inflated children.
        iconBack.setOnClickListener(this)
        toolbarShopContainer.setOnClickListener(this)
        centerTitle.text = "满减专区"
    }

    override fun onClick(v: View?) {
        // Matching is by view identity against the lazily found children, so clicks from any other
        // view do nothing.
        when(v){
            iconBack->{
                zoneBackCallBack?.invoke()
            }
            toolbarShopContainer->{
                zoneShopCarCallBack?.invoke()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mBitmap?.let {
            canvas.drawBitmap(it, drawSrcRect, drawRectF, null)
            // Returning here skips the white fill, so only the bitmap covers the drawn area.
            return
        }
        canvas.drawRect(drawRectF, emptyPaint)
    }
}
