/*
 * A SmartRefreshLayout that also runs a separate footer block when a finger is lifted. Every
 * constructor installs a ClassifyMultiPurposeListener that writes into isCallback, and sets a 150
 * ms rebound. dispatchTouchEvent clears that flag on each press. On release it runs the block
 * stored by addHeaderAndFooterListener, but only if the listener set the flag during that gesture.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class ClassifySmartRefreshLayout : SmartRefreshLayout {

    var isCallback = false

    private var mBlock: (() -> Unit)? = null

    constructor(context: Context?) : super(context) {
        setOnMultiPurposeListener(ClassifyMultiPurposeListener { callback -> this.isCallback = callback })
        setReboundDuration(150)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setOnMultiPurposeListener(ClassifyMultiPurposeListener { callback -> this.isCallback = callback })
        setReboundDuration(150)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs) {
        setOnMultiPurposeListener(ClassifyMultiPurposeListener { callback -> this.isCallback = callback })
        setReboundDuration(150)
    }

    fun addHeaderAndFooterListener(headerView: ClassifyRefreshHeader, header: OnRefreshListener, footer: (() -> Unit)) {
        mBlock = footer
        setRefreshHeader(headerView)
        setOnRefreshListener(header)
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.actionMasked) {
            MotionEvent.ACTION_DOWN -> isCallback = false
            // This runs before the event reaches super, so the block sees the release before the
            // layout itself reacts to it.
            MotionEvent.ACTION_UP -> if (isCallback) mBlock?.invoke()
        }

        return super.dispatchTouchEvent(ev)
    }


}
