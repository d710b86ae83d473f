/*
 * Runs a single 60-second countdown shared across the app, with its state held in object fields.
 * Because stop_date outlives the timer, a countdown that is started again resumes from stop_date
 * instead of starting over. startCount fixes the window through checkLastTime and starts one
 * MyCountDownTimer, whose ticks go to the CountDown set by setCountInterface.
 */
package com.vallator.hotkidclub.ceo.utils

import android.os.CountDownTimer

object SmsCodeUtils {
    var last_time = 0
    var cur_date: Long = 0
    var stop_date: Long = 0
    const val COUNT = 60
    var countdownTimer //倒计时类
            : MyCountDownTimer? = null
    var countDown: SmsCodeUtils.CountDown? = null
    interface CountDown {
        fun update(time: Long)
    }

    /**
     * Each tick forwards the remaining milliseconds and decrements last_time; on finish it reports
     * 0 and clears the timer through stopTimer.
     */
    class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            if( countDown!=null ) countDown!!.update(millisUntilFinished)
            last_time--
        }

        override fun onFinish() {
            if (countDown!=null) countDown!!.update(0)
            SmsCodeUtils.stopTimer()
            last_time = 0
        }
    }
    fun checkLastTime() {
        cur_date = System.currentTimeMillis()
        if (cur_date > stop_date) {
            stop_date = cur_date + 60 * 1000 //倒计时60秒
            last_time = 60
        } else {
            // While still inside the window, last_time is the remaining whole seconds: 25,400 ms
            // left gives 25.
            last_time = ((stop_date - cur_date).toInt()) / 1000
        }
    }

    val isLastTimeEnd: Boolean
        get() {
            cur_date = System.currentTimeMillis()
            return if (cur_date > stop_date) {
                true //已结束
            } else {
                false
            }
        }

    fun startCount() {
        SmsCodeUtils.checkLastTime()
        // A running timer is kept, so repeated calls do not start a second one.
        if (countdownTimer == null) {
            countdownTimer =
                MyCountDownTimer(last_time.toLong() * 1000, (1 * 1000).toLong()) //last_time是剩余的时间
            countdownTimer!!.start()
        }
    }
    /**
     * stop_date is left unchanged, so isLastTimeEnd stays false until the window actually ends.
     */
    fun stopTimer() {
        SmsCodeUtils.last_time = 0
        if (countdownTimer != null) {
            countdownTimer?.cancel()
            countdownTimer = null
        }
    }
    fun setCountInterface(count: SmsCodeUtils.CountDown) {
        countDown = count
    }
}
