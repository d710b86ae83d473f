/*
 * Shows a network error's message as a toast; a null error or null message shows nothing.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.mvvm.showToast

/**
 * 获取配置信息错误回调
 */
object GetConfigByNameErrorHandler : (NetError?) -> Unit {
    override fun invoke(e: NetError?) {
        e?.message?.apply {
            showToast()
        }
    }

}
