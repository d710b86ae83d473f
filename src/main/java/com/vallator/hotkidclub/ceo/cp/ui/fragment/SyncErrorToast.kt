/*
 * Shared error callback that shows the error's message as a toast, or a fixed sync-failure text
 * when the error or its message is null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.extension.toast

internal object SyncErrorToast : ((NetError?) -> Unit) {
    override fun invoke(p1: NetError?) {
        toast(p1?.message ?: "数据同步异常")
    }
}
