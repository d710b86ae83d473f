/*
 * Shows a failed request's message as a toast; a null error or null message shows nothing.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.car

import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.mvvm.showToast

class ShowErrorToastHandler : (NetError?) -> Unit {
    override fun invoke(e: NetError?) {
        e?.message?.showToast()
    }

}
