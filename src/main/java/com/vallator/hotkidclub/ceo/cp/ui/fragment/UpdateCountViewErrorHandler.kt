/*
 * Toasts the error's message, or fixed fallback text when the error or its message is null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.extension.toast

object UpdateCountViewErrorHandler : Function1<NetError?, kotlin.Unit> {
    override fun invoke(it: NetError?) {
        (it?.message ?: "数据同步异常").toast()
    }
}
