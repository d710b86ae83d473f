package com.vallator.hotkidclub.ceo.cp.ui.fragment

import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.extension.toast

internal object NetErrorToast : (NetError?) -> Unit{
    /**
     * A null error or a missing message shows the fixed fallback text instead.
     */
    override fun invoke(p1: NetError?) {
        toast(p1?.message ?: "网络异常")
    }
}
