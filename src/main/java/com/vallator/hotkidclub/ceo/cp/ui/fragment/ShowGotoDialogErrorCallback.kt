/*
 * Toasts the error message or a fixed fallback, then sets res2 to true even though the request
 * failed.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.extension.toast
import kotlin.jvm.internal.Ref

private class ShowGotoDialogErrorCallback(private val res2: Ref.BooleanRef) :
    (NetError?) -> Unit {
    override fun invoke(e: NetError?) {
        "${e?.message ?: "数据同步异常"}".toast()
        res2.element = true
    }
}
