/*
 * A repeating countdown timer tied to a lifecycle: onResume starts it and onPause stops it. Each
 * time the count reaches zero, refreshCallback runs on the main thread. resetTime disposes the
 * current subscription and begins a fresh, full countdown.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

internal class TimeRxJavaLifecycle(
    private val countDownTime: Long,
    val refreshCallback: () -> Unit,
) : DefaultLifecycleObserver {
    private var mDisposable: Disposable? = null


    private fun start() {
        // With countDownTime 3, each round emits 0 to 3 one second apart, and these are mapped to
        // 3, 2, 1, 0. repeat resubscribes at once, so refresh fires every 3 seconds.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(countDownTime + 1) // 发送多发一次从 0~countDownTime  的时间
            .repeat() // 重复执行
            .map { sendTime ->
                countDownTime - sendTime
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Kept so that stop can dispose the whole repeating chain.
                    mDisposable = d
                }

                override fun onNext(time: Long) {
                    if (time <= 0) {
                        refreshCallback()
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    fun resetTime() {
        stop()
        start()
    }

    fun stop() {
        // Skips a subscription that is absent or already disposed, so calling stop twice does
        // nothing more.
        if (mDisposable == null || mDisposable!!.isDisposed) {
            return
        }
        mDisposable?.dispose()
    }

    override fun onResume(owner: LifecycleOwner) {
        start()
    }

    override fun onPause(owner: LifecycleOwner) {
        stop()
    }

}
