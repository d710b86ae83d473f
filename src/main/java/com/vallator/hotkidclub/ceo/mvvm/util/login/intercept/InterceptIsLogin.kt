/*
 * Login gate for the chain: a signed-out user is sent to LoginActivity and the remaining
 * interceptors are cleared, while a signed-in user lets the chain move on to its next step.
 */
package com.vallator.hotkidclub.ceo.mvvm.util.login.intercept

import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.log

class InterceptIsLogin : BaseInterceptImpl() {

    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)

        // Without an activity nothing can be started, so the step returns and the chain is not
        // resumed from here.
        if (chain.activity == null) {
            return
        }
        //用户未登录
        if (!LocalUserInfoManager.isLogin()) {
            LoginActivity.start(chain.activity!!, "启动页")
            "Intercept:用户未登录".log()
            //清空其他interceptor
            chain.clearAllInterceptors(false)
        } else {
            "Intercept:通过InterceptIsLogin".log()
            chain.process()
        }
    }
}
