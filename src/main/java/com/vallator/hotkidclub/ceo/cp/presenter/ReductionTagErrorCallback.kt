/*
 * An error callback that shows the message of a network error as a toast.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.mvvm.showToast

private object ReductionTagErrorCallback : Function1<NetError?, Unit> {
    override fun invoke(e: NetError?) {
        // A null error or a null message shows nothing.
        e?.message?.let {
            showToast(it)
        }
    }
}
