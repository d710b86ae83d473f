/*
 * Keeps a verification-code countdown going across screens and restarts by storing an absolute
 * deadline in MMKV instead of a remaining duration. setInit picks the MMKV store, and start writes
 * the current time plus the duration. Every timer is built from the time left until that stored
 * deadline, which is how continueCount picks up an earlier run.
 */
package com.vallator.hotkidclub.ceo.mvvm.util

import android.os.CountDownTimer

import com.tencent.mmkv.MMKV

/**
 * 验证码倒计时定时器
 */
object CodeCountDownUtil {

    interface OnCountDownListener {
        fun onTick(seconds: Long)
        fun onFinish()
    }

    private var mMkv: MMKV? = null
    /**
     * Deadline in epoch milliseconds; reloaded from MMKV on every read, and 0 when no store has
     * been set.
     */
    private var mTotalTimeMills: Long = 0

    private const val KEY_TIME = "TotalTimeMills"

    const val COUNT_DOWN_TIME = 60000L

    private var mListener: OnCountDownListener? = null

    // 最近一次创建的定时器，供取消使用
    private var mCountDownTimer: CountDownTimer? = null

    /**
     * 内部创建CountDownTimer代码块
     */
    private fun getMCountDownTimer(): CountDownTimer {

        // Remaining time comes from the stored deadline: a deadline of T+60000 read at T+20000
        // gives 40000 ms.
        val countTimeMills = getCountTimeMills()

        val timer = object : CountDownTimer(countTimeMills, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 39999 ms left is reported as 39.
                mListener?.onTick(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                mListener?.onFinish()
            }
        }
        mCountDownTimer = timer
        return timer
    }

    /**
     * 设置数据的唯一标识id
     */
    fun setInit(code: String) {
        mMkv = MMKV.mmkvWithID(code)
    }

    /**
     * 开启定时器
     */
    fun start(totalTimeMills: Long = COUNT_DOWN_TIME) {

        mTotalTimeMills = System.currentTimeMillis() + totalTimeMills

        mMkv?.encode(KEY_TIME, mTotalTimeMills)

        getMCountDownTimer().start()
    }

    /**
     * 继续倒计时
     */
    fun continueCount() {
        getMCountDownTimer().start()
    }

    /**
     * 终止定时器
     */
    fun cancel() {
        mCountDownTimer?.cancel()
    }

    /**
     * 获取剩余的倒计时毫秒数
     */
    fun getCountTimeMills(): Long {

        // If setInit was never called, the deadline reads as 0 and the result is negative.
        mTotalTimeMills = mMkv?.decodeLong(KEY_TIME) ?: 0

        return mTotalTimeMills - System.currentTimeMillis()
    }

    /**
     * 当前倒计时是否在计时
     */
    fun isCounting(): Boolean {

        mTotalTimeMills = mMkv?.decodeLong(KEY_TIME) ?: 0

        // False when no deadline is stored or when it has already passed.
        return System.currentTimeMillis() < mTotalTimeMills
    }

    /**
     * 设置定时器监听器
     */
    fun setOnCountDownListener(listener: OnCountDownListener){

        mListener = listener

    }

}
