/*
 * A main-thread Handler that runs actualDo every divideTimeMillions while running. The first run
 * comes after one delay. stop removes the pending run and ends rescheduling.
 */
package com.vallator.hotkidclub.ceo.widget

import android.os.Handler
import android.os.Looper

//执行部分
internal class InternalRun(val divideTimeMillions: Long,private val actualDo : () -> Unit) :
    Handler(Looper.getMainLooper()) {
    private var STATUS_PAUSE = 0
    private val STATUS_RUNNING = 1
    private var status = STATUS_PAUSE

    // 运行中时执行完后继续投递自身
    private val run = Runnable {
        internalActualDo()

        // The run re-posts itself only while still running, so calling stop inside actualDo ends
        // the loop.
        if (status == STATUS_RUNNING) {
            start()
        }
    }

    private fun internalActualDo() = actualDo()

    fun start() {
        status = STATUS_RUNNING
        postDelayed(run, divideTimeMillions)
    }

    fun stop() {
        status = STATUS_PAUSE
        removeCallbacks(run)
    }
}
