/*
 * Runs an SMS code countdown on a TextView. start subscribes to a one-second interval that shows
 * the seconds left and keeps the view disabled. It restores the view when the count ends. stop
 * ends the count early.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util

import android.annotation.SuppressLint
import android.widget.TextView

import androidx.lifecycle.DefaultLifecycleObserver

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * @Function: RxJava SMS 验证码倒计时
 */
class TimeRxJavaLifecycle(private val countDownTime: Long) : DefaultLifecycleObserver {

    /**
     * Set in onSubscribe so that stop can dispose the running count.
     */
    private var mDisposable: Disposable? = null

    fun start(timeView: TextView) {
        // The interval emits 0, 1, 2 and so on, and take stops it after countDownTime values. With
        // countDownTime 60, the view shows 60 down to 1, then onComplete runs.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(countDownTime)
            .map {
                countDownTime - it
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onError(e: Throwable) = Unit

                override fun onSubscribe(d: Disposable) {
                    mDisposable = d
                }

                @SuppressLint("SetTextI18n")
                override fun onNext(t: Long) {
                    if (t >= 0) {
                        timeView.isEnabled = false
                        timeView.text = "重新获取(${t}s)"
                    }
                }

                override fun onComplete() {
                    timeView.isEnabled = true
                    timeView.text = "获取验证码"
                }
            })
    }

    /**
     * 销毁倒计时
     */
    fun stop(timeView: TextView) {
        // Disposing does not call onComplete, so stop resets the view itself. If the count is
        // already disposed, stop does nothing.
        if(mDisposable?.isDisposed == true) return
        mDisposable?.dispose()
        timeView.isEnabled = true
        timeView.text = "获取验证码"
    }
}
