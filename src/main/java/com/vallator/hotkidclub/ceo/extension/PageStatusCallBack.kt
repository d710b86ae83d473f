/*
 * Shows a Gloading holder's loading, success and failed states for request events, then forwards
 * each result to the optional CallBack. The holder is touched only while enable is true, and
 * anything it throws is swallowed. tempClose pauses status display until onComplete, and the
 * holder is dropped on destroy.
 */
package com.vallator.hotkidclub.ceo.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.droidlover.xdroidmvp.net.IModel
import cn.droidlover.xdroidmvp.net.NetError
import com.billy.android.loading.Gloading

class PageStatusCallBack<Model : IModel> constructor(
    ownerHolder: Gloading.Holder?,
    callBack: CallBack<Model>? = null
) : LifecycleEventObserver {

    var holder: Gloading.Holder? = ownerHolder
    val callBack: CallBack<Model>?

    var ignoreErrorStatus: Boolean = false

    /**
     * Setting true saves enable into lastStatus through the enable setter and switches it off;
     * setting false restores it, so enable true stays true after a true-then-false cycle.
     */
    var tempClose: Boolean = false
        set(value) {
            field = value
            if (value) enable = false else {
                enable = lastStatus
            }
        }

    var enable: Boolean = true
        set(enable) {
            // While temporarily closed, remember the previous state so it can be restored
            if (tempClose) lastStatus = field

            field = enable
        }
    private var lastStatus: Boolean = enable

    init {
        this.callBack = callBack
    }

    fun successCallBack(model: Model) {
        if (enable) {
            try {
                holder?.showLoadSuccess()
            } catch (e: Exception) {
            }
        }
        // The callback runs even when the holder was skipped or threw.
        callBack?.successCallBack?.invoke(model)
    }

    fun failCallBack(error: NetError) {
        if (enable && !ignoreErrorStatus) {
            try {
                holder?.showLoadFailed()
            } catch (e: Exception) {
            }
        }
        callBack?.failCallBack?.invoke(error)
    }

    fun onComplete() {
        callBack?.onComplete?.invoke()
        // Resetting here ends a temporary close once the request completes.
        if (tempClose) {
            tempClose = false
        }
    }

    fun onStart() {
        if (enable) {
            try {
                holder?.showLoadingStatus(99)
            } catch (e: Exception) {
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // After destroy, results still reach the callback but no status is shown.
            holder = null
        }
    }
}
