/*
 * A panel that shows its content either whole or cut to a collapsed height, and animates between
 * the two. initExpand sets the starting state and the collapsed height, toggleExpand switches,
 * and the OnToggleExpandListener hears the new state after each switch.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class ExpandLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnToggleExpandListener {
        fun onToggleExpand(isExpand: Boolean)
    }

    private var isExpand = false
    private var collapseHeight = 0
    private var animationDuration = 300L
    private var mListener: OnToggleExpandListener? = null
    private var mAnimator: ValueAnimator? = null

    /**
     * Sets the starting state without animation; collapseHeight is the height in pixels kept
     * visible while collapsed.
     */
    fun initExpand(isExpand: Boolean, collapseHeight: Int) {
        this.isExpand = isExpand
        this.collapseHeight = collapseHeight
        post { setViewHeight(if (isExpand) measureContentHeight() else minOf(collapseHeight, measureContentHeight())) }
    }

    fun setAnimationDuration(duration: Long) {
        animationDuration = duration
    }

    fun setOnToggleExpandListener(listener: OnToggleExpandListener?) {
        mListener = listener
    }

    fun isExpand(): Boolean = isExpand

    fun toggleExpand() {
        if (isExpand) collapse() else expand()
    }

    fun expand() {
        isExpand = true
        animateTo(measureContentHeight())
        mListener?.onToggleExpand(true)
    }

    fun collapse() {
        isExpand = false
        animateTo(minOf(collapseHeight, measureContentHeight()))
        mListener?.onToggleExpand(false)
    }

    private fun animateTo(target: Int) {
        mAnimator?.cancel()
        val start = if (height > 0) height else measuredHeight
        mAnimator = ValueAnimator.ofInt(start, target).apply {
            duration = animationDuration
            addUpdateListener { setViewHeight(it.animatedValue as Int) }
            start()
        }
    }

    /** Height of the children laid out at this view's width with no height limit. */
    private fun measureContentHeight(): Int {
        val width = if (width > 0) width else resources.displayMetrics.widthPixels
        val widthSpec = MeasureSpec.makeMeasureSpec(width - paddingLeft - paddingRight, MeasureSpec.EXACTLY)
        val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        var contentHeight = 0
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            if (child.visibility == View.GONE) continue
            child.measure(widthSpec, heightSpec)
            contentHeight = maxOf(contentHeight, child.measuredHeight)
        }
        return contentHeight + paddingTop + paddingBottom
    }

    private fun setViewHeight(viewHeight: Int) {
        val params = layoutParams ?: return
        params.height = viewHeight
        layoutParams = params
    }
}
