/*
 * Error callback that toasts the NetError's message, or a fixed network-error text when either is
 * null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.extension.toast

private object ClassifyNetErrorToast : (NetError?) -> Unit {

    override fun invoke(e: NetError?) {
        toast(e?.message ?: "网络异常")
    }
}
