/*
 * Repeats actualDo on the target view while it is held. ACTION_DOWN starts an InternalRun loop,
 * move events keep it running, and any other touch event stops it and calls endCall.
 */
package com.vallator.hotkidclub.ceo.widget

import android.view.MotionEvent
import android.view.View

// 按住时按间隔连续执行 actualDo，松开后回调 endCall
class InternalSuccessiveClickEvent(targetView: View, divideTimeMillions: Long,val actualDo : () -> Unit, val endCall:()->Unit) {

    private val internalRun: InternalRun = InternalRun(divideTimeMillions,actualDo)


    init {
        targetView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.actionMasked == MotionEvent.ACTION_DOWN) {
                    start()
                    // Consuming the down event lets the rest of the gesture reach this listener.
                    return true
                } else if (event?.actionMasked == MotionEvent.ACTION_MOVE) {
                    return true
                } else {
                    stop()
                    endCall()
                    return false
                }
            }
        })
    }

    fun stop() = internalRun.stop()

    fun start() = internalRun.start()
}
