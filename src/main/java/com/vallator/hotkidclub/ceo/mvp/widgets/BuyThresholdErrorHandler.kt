/*
 * Handles a failed threshold request by toasting its message, then passing null to the callback.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets

import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.extension.toast

internal class BuyThresholdErrorHandler(private val overThreshold: (Boolean?) -> Unit) : (NetError?) -> Unit {
    override fun invoke(e: NetError?) {
        toast(e?.message ?: "")
        overThreshold(null)
    }
}
