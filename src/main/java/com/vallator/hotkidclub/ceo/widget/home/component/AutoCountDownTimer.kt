/*
 * Wraps an Android CountDownTimer that passes each tick's remaining milliseconds, and then the
 * finish event, to optional callbacks. The constructor may correct the duration using a server
 * timestamp. It builds the timer and, when the context has a lifecycle, cancels the timer on
 * destroy. Nothing runs until start is called.
 */
package com.vallator.hotkidclub.ceo.widget.home.component

import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlin.math.abs

class AutoCountDownTimer(context: Context, var millisInFuture: Long, val countDownInterval: Long,
                         val serverCurrentTime: Long = 0) {
    private var countDownTimer: CountDownTimer? = null

    var finishCallback: (() -> Unit)? = null
    var tickCallback: ((Long) -> Unit)? = null

    init {
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun stopTimer() {
                    cancle()
                }
            })
        }

        val currentTimeMillis = System.currentTimeMillis()

        // The correction applies only when the server time is set, more than 30000 ms off, and
        // behind local time. For example, server 100000 and local 160000 subtract -60000, which
        // lengthens the countdown by 60000 ms.
        if (serverCurrentTime != 0L && abs(serverCurrentTime - currentTimeMillis) > 30000L && serverCurrentTime < currentTimeMillis) {
            millisInFuture -= serverCurrentTime - currentTimeMillis
        }

        countDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {

            override fun onTick(millisUntilFinished: Long) {
                tickCallback?.invoke(millisUntilFinished)
            }

            override fun onFinish() {
                finishCallback?.invoke()
            }
        }


    }


    fun start() {
        countDownTimer?.start()
    }

    fun cancle() {
        countDownTimer?.cancel()
    }

}
