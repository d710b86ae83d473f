/*
 * Runs a repeating countdown of countDownTime seconds on the main thread and calls refreshCallback
 * each time it reaches zero. As a lifecycle observer it starts counting in onResume and disposes
 * the subscription in onPause. resetTime restarts the count from the full value.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class RepeatTimeRxJavaLifecycle(private val countDownTime: Long, val refreshCallback: () -> Unit)
    : DefaultLifecycleObserver {

    /**
     * Holds the current subscription and is replaced by each start(); stop() disposes whatever it
     * holds.
     */
    private var mDisposable: Disposable? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    // Repeatedly counts down from countDownTime and fires the callback each time zero is reached
    private fun start() {
        // With countDownTime 3, values 3, 2, 1, 0 are emitted at 0 to 3 seconds. repeat() then
        // resubscribes, and the new interval emits 3 at once, so the callback fires every 3
        // seconds. With countDownTime 0, each cycle emits 0 and resubscribes immediately.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(countDownTime + 1).repeat()
            .map { aLong -> countDownTime - aLong }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    mDisposable = d
                }

                override fun onNext(t: Long) {
                    if (t <= 0) {
                        refreshCallback.invoke()
                    }
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * Disposing first keeps two countdowns from running at the same time.
     */
    fun resetTime() {
        stop()
        start()
    }

    fun stop() {
        if (mDisposable?.isDisposed == true) {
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
