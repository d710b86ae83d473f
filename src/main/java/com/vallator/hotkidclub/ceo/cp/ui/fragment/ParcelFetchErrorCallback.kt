/*
 * Toasts the network error's message, falling back to a fixed text when the error or its message
 * is null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.extension.toast

private object ParcelFetchErrorCallback : (NetError?) -> Unit {
    override fun invoke(e: NetError?) {
        (e?.message ?: "包邮获取异常").toast()
    }
}
