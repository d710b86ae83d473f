/*
 * Ends the chain when LocalUserInfoManager.isCC reports true: it logs out, opens LoginActivity
 * from the chain's activity and clears all interceptors with needClearActivity true. Otherwise the
 * chain moves on.
 */
package com.vallator.hotkidclub.ceo.mvvm.util.login.intercept

import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.log

/**
 * 描述：登录用户是否为C端用户
 */
class InterceptIsC : BaseInterceptImpl() {

    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)
        // With no activity it returns, neither advancing nor ending the chain.
        if (chain.activity == null) return
        if (LocalUserInfoManager.isCC()) {
            //小C用户回退到登录页
            log("Intercept:小C用户回退到登录页")
            LocalUserInfoManager.logOut()
            LoginActivity.start(chain.activity!!, "启动页")
            //消费掉当前Intercept
            chain.clearAllInterceptors(true)
            return
        }
        log("Intercept:通过InterceptIsC")
        chain.process()
    }

}
