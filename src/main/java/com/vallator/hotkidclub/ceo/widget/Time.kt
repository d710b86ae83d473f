/*
 * Counts down a fixed duration in one-second steps, splits each remaining time into hours, minutes
 * and seconds for onChange, and calls timeFinishCallBack at the end. As a lifecycle observer it
 * cancels itself and drops the finish callback when its owner is destroyed.
 */
package com.vallator.hotkidclub.ceo.widget

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

const val SECONDS_OF_ONE_HOUR = 60 * 60
const val SECONDS_OF_ONE_MINUTE = 60
const val MILLION_SECONDS_OF_ONE_SECONDS = 1000L


open class Time(millions: Long, val onChange: (Int, Int, Int) -> Unit, var timeFinishCallBack: (() -> Unit)? = null) : CountDownTimer(millions, 1000), LifecycleEventObserver {
    /**
     * Example: 1 h, 2 min and 3 s give 3723 seconds, which is 3,723,000 ms.
     */
    constructor(hour: Int, minutes: Int, seconds: Int, onChange: (Int, Int, Int) -> Unit, timeFinishCallBack: (() -> Unit)? = null) : this(((SECONDS_OF_ONE_HOUR * hour) + (SECONDS_OF_ONE_MINUTE * minutes) + seconds) * MILLION_SECONDS_OF_ONE_SECONDS, onChange, timeFinishCallBack)

    /**
     * Division truncates, so 3,723,999 ms left reports 1 hour, 2 minutes and 3 seconds.
     */
    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / MILLION_SECONDS_OF_ONE_SECONDS
        val hours = seconds / SECONDS_OF_ONE_HOUR
        var leftSeconds = seconds % SECONDS_OF_ONE_HOUR
        val minutes = leftSeconds / SECONDS_OF_ONE_MINUTE
        leftSeconds %= SECONDS_OF_ONE_MINUTE
        onChange.invoke(hours.toInt(), minutes.toInt(), leftSeconds.toInt())
    }


    override fun onFinish() {
        timeFinishCallBack?.invoke()
    }

    /**
     * The finish callback is cleared before cancelling, so no finish callback can run after this
     * call.
     */
    fun cancelExt() {
        timeFinishCallBack = null //移除监听器
        cancel() //取消计时器
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            cancelExt()
        }

    }
}
