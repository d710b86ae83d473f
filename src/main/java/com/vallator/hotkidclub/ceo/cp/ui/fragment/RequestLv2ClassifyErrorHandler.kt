/*
 * Toasts the error's message, falling back to fixed text when the error or its message is null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.extension.toast

object RequestLv2ClassifyErrorHandler : Function1<NetError?, kotlin.Unit> {
    override fun invoke(it: NetError?) {
        (it?.message ?: "网络异常").toast()
    }
}
