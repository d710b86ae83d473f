/*
 * Toasts a failed request's message; a null error or a null message shows nothing.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.mvvm.showToast

object ConfigByNameErrorHandler : (NetError?) -> Unit {
    override fun invoke(t: NetError?) {
        t?.message?.let { it.showToast() }
    }
}
