/*
 * Reports every click through onClick, and two clicks within 500 ms also through onDoubleClick.
 */
package com.mx.oblenex.listener

import android.view.View
import kotlin.math.abs

abstract class MXDoubleClickListener : View.OnClickListener {

    /** 上次点击时间  */
    private var clickTime: Long = 0

    override fun onClick(view: View?) {
        onClick()
        if (abs(System.currentTimeMillis() - clickTime) < 500L) {
            // Resetting to 0 makes a third quick click start a new pair.
            clickTime = 0
            onDoubleClick()
            return
        }
        clickTime = System.currentTimeMillis()
    }

    abstract fun onClick()
    abstract fun onDoubleClick()

}
