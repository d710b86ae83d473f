/*
 * Error callback that ignores the incoming NetError and always shows one fixed Chinese failure
 * toast through showToast.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.mvvm.showToast

private object ActivityQueryFailureToast : (NetError?) -> Unit {

    override fun invoke(e: NetError?) {
        "预订组合购查询失败".showToast()
    }
}
