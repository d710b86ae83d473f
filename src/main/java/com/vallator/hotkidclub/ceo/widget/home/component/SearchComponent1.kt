/*
 * Runs the home search bar: it inflates a fixed layout, stays hidden until communication supplies
 * data, and then shows search hints that scroll vertically, taken from the first
 * configureAttribute entry. Taps on the search box or the message icon log a statistics event and
 * pass that entry's linkPOP to the adapter's commonLinkPopClickListener. As a lifecycle observer
 * it starts hint scrolling on resume and stops it on stop. Outside code can hand in a background
 * bitmap through tellMeBitmap, and onDraw paints it across the whole view.
 */
package com.vallator.hotkidclub.ceo.widget.home.component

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
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.VerticalTextview

class SearchComponent1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, DefaultLifecycleObserver {

    private var dataBean: HomeDataBean? = null
    private val mContext: Context = context
    private val mView: View = inflate(context, R.layout.layout_component_1_search, this)

    private val conRootView: ConstraintLayout by lazy {
        mView.findViewById(R.id.con_root_view)
    }
    private val etSearchContent: VerticalTextview by lazy {
        mView.findViewById(R.id.et_search_content)
    }
    private val llSearchContainer: LinearLayout by lazy {
        mView.findViewById(R.id.ll_search_container)
    }

    private val toolbarMsgUnreadImageView: UnReadImageView by lazy {
        mView.findViewById(R.id.toolbar_msg_unread_imageView)
    }
    /**
     * Binds the unread-message icon to an activity; communication calls it once, when the first
     * adapter arrives.
     */
    val lazyBind: (AppCompatActivity) -> Unit by lazy {
        {
            toolbarMsgUnreadImageView.bindActivity(it)
        }
    }
    var adapter: HomePageAdapter? = null

    /**
     * Holds the hint strings in scroll order; searchText indexes into it.
     */
    private val splitTips: MutableList<String> = mutableListOf()

    private val emptyPaint: Paint by lazy {
        Paint().also {
            it.style = Paint.Style.FILL
            it.color = Color.WHITE
        }
    }
    private var mBitmap: Bitmap? = null
    private val drawSrcRect: Rect = Rect()
    private val drawRectF: RectF = RectF()
    /**
     * Crops the bitmap to the view's aspect ratio: for a 1080px-wide bitmap and a 360x120 view,
     * the source is 1080x360, drawn into 0..360 by 0..120. It reads the current width and height,
     * so it should run after layout. A null bitmap leaves the rects as they were; the callback
     * always receives the view height.
     */
    val tellMeBitmap: (Bitmap?, (Int) -> Unit) -> Unit = { bitmap, tellMeHeight ->
        this.mBitmap = bitmap
        bitmap?.also {
            drawSrcRect.set(
                0, 0, it.width,
                (it.width * (height.toFloat() / width)).toInt()
            )
            drawRectF.set(
                0f, 0f, width.toFloat(), height.toFloat()
            )
        }
        invalidate()
        tellMeHeight(height)
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundColor(Color.WHITE)
        llSearchContainer.setOnClickListener(this)
        toolbarMsgUnreadImageView.setOnClickListener(this)
        // Hidden until communication receives a non-null bean.
        conRootView.visibility = View.GONE
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    /**
     * Visibility follows dataBean on every call. The adapter and activity binding are taken from
     * the first call only, and the hints are rebuilt only when the bean differs from the stored
     * one.
     */
    fun communication(dataBean: HomeDataBean?, adapter: HomePageAdapter) {
        conRootView.visibility = if (dataBean == null) View.GONE else View.VISIBLE
        if (this.adapter == null) {
            this.adapter = adapter
            this.lazyBind(adapter.activity)
        }
        if (this.dataBean == dataBean) return
        this.dataBean = dataBean
        dataBean?.configureAttribute?.safeGet(0)?.also {
            // Tips are slash-separated; for example, "milk/candy/juice" yields three hints that
            // rotate in that order.
            it.tips?.split("/")?.toMutableList()?.also { list ->
                splitTips.clear()
                splitTips.addAll(list)
                // searchInterval is in seconds, 5 when missing; a value of 3 holds each hint for
                // 3000 ms, with a 300 ms transition.
                val speed = it.searchInterval?.toInt() ?: 5
                etSearchContent.setTextList(splitTips as ArrayList<String>)
                etSearchContent.setText(
                    13f, 14, ContextCompat.getColor(
                        mContext, R.color.base_color_gray1
                    )
                )
                etSearchContent.setTextStillTime(speed * 1000L)
                etSearchContent.setAnimTime(300L)
                startAutoScroll()
                etSearchContent.setOnItemClickListener {
                    // Hint taps follow the same searchURL link as a tap on the search container,
                    // but log no statistics event.
                    dataBean.configureAttribute?.safeGet(0)?.searchURL?.linkPOP?.also { linkPop ->
                        adapter.commonLinkPopClickListener?.invoke(linkPop)
                    }
                }
            }
        }
    }

    /**
     * Returns the hint currently shown; with no tips loaded the lookup throws.
     */
    val searchText: String
        get() = splitTips[etSearchContent.position]

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        //开始滚动
        startAutoScroll()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        //停止滚动
        stopAutoScroll()
    }

    /**
     * 开始滚动
     */
    private fun startAutoScroll() {
        // Guarded by isPause so resume and new data don't restart a scroll that is already
        // running.
        if (etSearchContent.isPause) etSearchContent.startAutoScroll()
    }

    /**
     * 停止滚动
     */
    private fun stopAutoScroll() {
        if (etSearchContent.isScroll)
            etSearchContent.stopAutoScroll()
    }

    /**
     * The event name depends on isCC; nothing happens when the bean or its link is missing.
     */
    override fun onClick(v: View?) {
        when (v) {
            llSearchContainer -> {
                this.dataBean?.configureAttribute?.safeGet(0)?.searchURL?.linkPOP?.also { linkPop ->
                    StatisticsUtil.onEventObject(
                        if (LocalUserInfoManager.isCC()) {
                            "SY-sousuolan"
                        } else {
                            "SY-sousuolan-b"
                        }, linkPop
                    )
                    this.adapter?.commonLinkPopClickListener?.invoke(linkPop)
                }
            }
            toolbarMsgUnreadImageView -> {
                this.dataBean?.configureAttribute?.safeGet(0)?.iconURL?.linkPOP?.also { linkPop ->
                    StatisticsUtil.onEventObject(
                        if (LocalUserInfoManager.isCC()) {
                            "SY-xiaoxi"
                        } else {
                            "SY-xiaoxi-b"
                        }, linkPop
                    )
                    this.adapter?.commonLinkPopClickListener?.invoke(linkPop)
                }
            }
        }
    }

    /**
     * Until tellMeBitmap runs, drawRectF is empty, so the white fill covers nothing and only the
     * white background shows.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (this.mBitmap != null) {
            canvas.drawBitmap(mBitmap!!, drawSrcRect, drawRectF, null)
        } else {
            canvas.drawRect(drawRectF, emptyPaint)
        }
    }

}
