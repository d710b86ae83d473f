/*
 * Shows a network error's message as a toast, and does nothing when the error or its message is
 * null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.mvvm.showToast

/**
 * 网络错误的处理
 */
object WorkBenchNewToolsErrorHandler : (NetError?) -> Unit {
    override fun invoke(error: NetError?) {
        error?.message?.showToast()
    }
}
