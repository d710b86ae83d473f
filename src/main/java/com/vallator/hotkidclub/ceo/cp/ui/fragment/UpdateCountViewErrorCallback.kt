/*
 * Toasts the network error's message, or a fixed fallback text when none is available.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.extension.toast

private object UpdateCountViewErrorCallback : (NetError?) -> Unit {
    override fun invoke(e: NetError?) {
        "${e?.message ?: "数据同步异常"}".toast()
    }
}
