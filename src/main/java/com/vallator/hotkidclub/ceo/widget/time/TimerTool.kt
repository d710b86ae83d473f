/*
 * Singleton one-second ticker that reports the time elapsed since a start point to a single
 * callback on the main thread. initTimer sets the mode and the callback. Each startCountThread
 * overload schedules a Timer task that only posts an empty message to a main-looper handler, and
 * the handler formats the time, so the callback never runs on the Timer thread. stopCountThread
 * cancels the current Timer.
 */
package com.vallator.hotkidclub.ceo.widget.time

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.vallator.hotkidclub.ceo.utils.DateUtils

import java.util.Date
import java.util.Timer
import java.util.TimerTask

import org.joda.time.DateTime

object TimerTool {
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private var startDate: DateTime? = null
    private var updateCallback: ((String) -> Unit)? = null
    private var isCountDown: Boolean = false/*true 倒计时 false 正计时*/
    private var countTime: Int? = 60/*倒计时时间*/
    fun initTimer(_isCountDown: Boolean, _countTime: Int? = 0, _callback: (String) -> Unit) {
        isCountDown = _isCountDown
        countTime = _countTime
        updateCallback = _callback
    }

    fun startCountThread() {
        timer?.cancel()
        timer = Timer()
        startDate = DateTime.now()
        timerTask = object : TimerTask() {
            override fun run() {
                handler.sendEmptyMessage(0)
            }
        }
        // Zero delay gives an immediate first tick, then one every 1000 ms.
        timer!!.schedule(timerTask, 0, 1000)
    }

    fun startCountThread(dateTime: DateTime) {
        timer?.cancel()
        timer = Timer()
        startDate = dateTime
        timerTask = object : TimerTask() {
            override fun run() {
                handler.sendEmptyMessage(0)
            }
        }
        timer!!.schedule(timerTask, 0, 1000)
    }

    fun stopCountThread() {
        timer?.cancel()
    }

    private val handler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (!isCountDown) {
                // A missing startDate falls back to the current time, which yields the gap between
                // two equal instants.
                updateCallback?.invoke(DateUtils.getTimeBetweenTwo(startDate?.millis ?: Date().time, Date().time))
            }
        }
    }

}
