/*
 * Error callback that toasts the error message, or a fixed sync-failure text when the error or
 * message is null, then sets the shared flag to true.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.extension.toast
import kotlin.jvm.internal.Ref

private class CarDialogErrorHandler(private val synced: Ref.BooleanRef) : (NetError?) -> Unit {

    override fun invoke(e: NetError?) {
        toast(e?.message ?: "数据同步异常")
        synced.element = true
    }
}
