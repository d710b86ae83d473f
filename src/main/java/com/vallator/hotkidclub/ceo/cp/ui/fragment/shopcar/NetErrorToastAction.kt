/*
 * Shows a network error's message as a toast, and shows nothing when the error or its message is
 * null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar

import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.extension.toast

object NetErrorToastAction : ((NetError?) -> Unit) {
    override fun invoke(value: NetError?) {
        value?.message?.toast()
    }
}
