/*
 * Runs countdowns tied to a Lifecycle. Each bindAndStart call builds a Time from either hour,
 * minute and second values or a millisecond count, passing onChange and timeFinishCallBack along,
 * and starts it at once. It also registers an observer that calls cancelExt on that Time when the
 * lifecycle reaches ON_DESTROY. opCode counts bindAndStart calls, so isMeHasRunEver tells whether
 * either overload has run. timeFinishCallBack must be assigned before bindAndStart, because its
 * value is read only when the Time is built.
 */
package com.vallator.hotkidclub.ceo.widget

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicInteger

/**
 * @ClassName: CountDownTime
 * @Description: 倒计时展示
 */
class CountDownTime constructor(
    val handler: Handler,
    val onChange: (hourStr: Int, minuteStr: Int, secondStr: Int) -> Unit
) {
    private val opCode: AtomicInteger = AtomicInteger(0)
    var timeFinishCallBack: (() -> Unit)? = null
    fun isMeHasRunEver(): Boolean {
        // True after the first bindAndStart call of either overload, e.g. opCode 1 after one call.
        return opCode.get() > 0
    }

    fun bindAndStart(hour:Int,minutes:Int,seconds:Int,lifecycle: Lifecycle) {
        opCode.set(opCode.get() + 1)
        lifecycle.addObserver(object : LifecycleEventObserver {
            // The finish callback is captured here, so assigning timeFinishCallBack after this
            // call does not reach this Time.
            private val time: Time = Time(hour,minutes,seconds, onChange,timeFinishCallBack)
            init {
                time.start()
            }
            fun onFinish() {
                time.cancelExt()
            }
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Only ON_DESTROY cancels the countdown; pause or stop events leave it running.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    onFinish()
                }
            }
        })
    }

    fun bindAndStart(millions:Long, lifecycle: Lifecycle) {
        opCode.set(opCode.get() + 1)
        lifecycle.addObserver(object : LifecycleEventObserver {
            private val time: Time = Time(millions, onChange,timeFinishCallBack)
            init {
                time.start()
            }

            fun onFinish() {
                time.cancelExt()
            }
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    onFinish()
                }
            }
        })
    }
}
