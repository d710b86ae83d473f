/*
 * Auto-scrolls a vertical RecyclerView one item at a time on a timer, and pauses while the user
 * touches or drags it. Callers attach data with setAdapter, may align the current item with
 * preWorks, then call start with a main-thread Handler and a Lifecycle. The Run task advances one
 * position and reposts itself every moveTime + moveDivideTime milliseconds. The scroll listener
 * and the touch handler in MRecyclerView share currentViewPosition and the handler: they cancel
 * the pending Run on touch and repost it once scrolling settles.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.vallator.hotkidclub.ceo.R

/**
 * 循环轮播控件：
 * 通过setAdapter放入数据，并调用start开启自动滚动
 */
class LooperView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val SCROLL_STATUS_STATIC = 0
        const val SCROLL_STATUS_DYNAMIC = 1
    }

    /**
     * Stays STATIC until start is called. While STATIC, the scroll listener and touch handler
     * leave the timer alone.
     */
    private var myAutoScrollStatus = SCROLL_STATUS_STATIC
    private var myHandler: Handler? = null
    private var scroller: MyScroll? = null
    /**
     * Index of the current item. Run scrolls to the next index, and a settled scroll resyncs it
     * from the first visible item.
     */
    private var currentViewPosition = 0
    private val linearLinearManager by lazy { LinearLayoutManager(context) }
    private val dec by lazy { Dec(decHeight) }
    private val mRecyclerView by lazy { MRecyclerView(context) }
    private val run by lazy { Run() }

    /**
     * Smooth-scroll duration. Together with moveDivideTime it sets the cycle: with the defaults
     * each move repeats every 200 + 2000 = 2200 ms.
     */
    private var moveTime = 200L
    private var moveDivideTime = 2000L
    var decHeight = 0
    var onChangePosition: ((Int) -> Unit)? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The scroller is rebuilt on every measure from decHeight plus the measured height. For
        // example, decHeight 10 and height 120 give 130.
        scroller = MyScroll(context, moveTime, decHeight + MeasureSpec.getSize(heightMeasureSpec))
    }

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.LooperView)
            typedArray.let { ta ->
                val indexCount = ta.indexCount
                // Attribute indices 0, 1 and 2 of the LooperView styleable set decHeight,
                // moveDivideTime and moveTime. Any other index is ignored.
                for (index in 0 until indexCount) {
                    when (val curIndex = ta.getIndex(index)) {
                        0 -> decHeight = ta.getInt(curIndex, decHeight)
                        1 -> moveDivideTime = ta.getInt(curIndex, moveDivideTime.toInt()).toLong()
                        2 -> moveTime = ta.getInt(curIndex, moveTime.toInt()).toLong()
                        else -> {
                        }
                    }
                }
                ta.recycle()
            }
        }
        addView(mRecyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setUpmRecyclerView()
    }

    private fun setUpmRecyclerView() {
        mRecyclerView.layoutManager = linearLinearManager
        mRecyclerView.addItemDecoration(dec)
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (myAutoScrollStatus == SCROLL_STATUS_STATIC) {
                    return
                }
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Once a scroll settles, the first visible item becomes current, the
                        // listener is told, and the timer restarts for a full cycle.
                        currentViewPosition = linearLinearManager.findFirstVisibleItemPosition()
                        onChangePosition?.invoke(currentViewPosition)
                        internalRestore()
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> internalPause()
                    else -> {
                    }
                }
            }
        })
    }

    fun preWorks() {
        // A negative offset of decHeight moves the current item up by the decoration height.
        linearLinearManager.scrollToPositionWithOffset(currentViewPosition, -decHeight)
        // Reports position 0 whatever currentViewPosition holds.
        onChangePosition?.invoke(0)
    }

    fun start(mainLooperHandler: Handler, lifecycler: Lifecycle) {
        // Only ON_DESTROY is handled. It removes the pending Run and drops the handler, which ends
        // the loop.
        lifecycler.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    stop()
                    myHandler = null
                }
                else -> {
                }
            }
        })
        myAutoScrollStatus = SCROLL_STATUS_DYNAMIC
        // Any pending Run is removed before posting, so calling start again does not queue a
        // second loop.
        myHandler = mainLooperHandler.also { it.removeCallbacks(run) }
                ?.also {
                    it.postDelayed(run, moveTime + moveDivideTime)
                }
    }

    fun stop() {
        myHandler?.removeCallbacks(run)
    }

    inner class Run : Runnable {
        override fun run() {
            moveNext()
            // Reposting from inside run keeps the loop alive until the callback is removed or the
            // handler is nulled.
            myHandler?.postDelayed(this, moveTime + moveDivideTime)
        }
    }

    private fun moveNext() {
        moveToTargetPosition(currentViewPosition + 1)
    }

    private fun internalPause() {
        myHandler?.removeCallbacks(run)
    }

    private fun internalRestore() {
        if (myAutoScrollStatus == SCROLL_STATUS_DYNAMIC) {
            myHandler?.removeCallbacks(run)
            myHandler?.postDelayed(run, moveTime + moveDivideTime)
        }
    }

    private inner class MRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {
        override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
            if (SCROLL_STATUS_DYNAMIC == myAutoScrollStatus) {
                // While auto-scrolling, the parent is stopped from intercepting, so drags reach
                // the list.
                parent.requestDisallowInterceptTouchEvent(true)
                when (ev?.actionMasked) {
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        // A tap that caused no scroll never reaches the idle scroll callback, so
                        // position and timer are restored here. Flings are handled by the scroll
                        // listener instead.
                        if (SCROLL_STATE_IDLE == scrollState) {
                            currentViewPosition = linearLinearManager.findFirstVisibleItemPosition()
                            internalRestore()
                        }
                    }

                    MotionEvent.ACTION_DOWN -> internalPause()
                }
            }
            return super.dispatchTouchEvent(ev)
        }
    }

    /**
     * The scroller's target is set before it starts, and currentViewPosition advances at once. If
     * no measure pass has built the scroller yet, the position is not incremented.
     */
    private fun moveToTargetPosition(targetPosition: Int) {
        mRecyclerView.smoothScrollToPosition(targetPosition)
        scroller?.let {
            it.targetPosition = targetPosition
            linearLinearManager.startSmoothScroll(it)
            currentViewPosition++
        }
    }

    fun setAdapter(adapter: LooperAdapter<*, *>) {
        // Only the first adapter is accepted. Later calls are ignored, which also keeps the snap
        // helper from being attached twice.
        mRecyclerView.adapter ?: run {
            mRecyclerView.adapter = adapter
            LinearSnapHelper().attachToRecyclerView(mRecyclerView)
        }
    }

}
