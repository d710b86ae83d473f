/*
 * Passes the chain's user, possibly null, to LocalOfflineInfoManager, shows a login-success toast
 * and always advances the chain.
 */
package com.vallator.hotkidclub.ceo.mvvm.util.login.intercept

import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.utils.LocalOfflineInfoManager

/**
 * 描述：存储登录信息 to C端
 */
class InterceptSaveOfflineInfo : BaseInterceptImpl() {

    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)
        LocalOfflineInfoManager.login(chain.user)
        toast("登录成功")
        chain.process()
    }

}
