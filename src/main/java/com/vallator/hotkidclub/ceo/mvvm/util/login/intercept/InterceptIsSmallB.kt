/*
 * Routes normal-business users straight to BMainActivity and clears the remaining interceptors;
 * everyone else passes on to the next step. If the local session is not yet logged in,
 * InterceptLoginUtils.login is called first with the chain's user, so the business check that
 * follows reads the state after that call.
 */
package com.vallator.hotkidclub.ceo.mvvm.util.login.intercept

import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.util.login.InterceptLoginUtils

class InterceptIsSmallB : BaseInterceptImpl() {

    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)

        if (chain.activity == null || chain.user == null) {
            return
        }

        var user = chain.user
        if (user == null) {
            user = UserInfo()
        }

        // Login runs before the isNormalBusiness check below, so the check never sees the
        // signed-out state.
        if (!LocalUserInfoManager.isLogin()) {
            InterceptLoginUtils.login(chain.activity!!, user)
        }

        if (LocalUserInfoManager.isNormalBusiness()) {
            "Intercept:小B用户跳转收入详情".log()
            BMainActivity.start(chain.activity!!)
            chain.clearAllInterceptors(true)
        } else {
            "Intercept:通过InterceptIsSmallB".log()
            chain.process()
        }
    }
}
