/*
 * Stops the chain when the user's member is marked dead: InterceptLoginUtils.userIsDie gets the
 * activity and member, then all interceptors are cleared with needClearActivity true. Live users
 * move on.
 */
package com.vallator.hotkidclub.ceo.mvvm.util.login.intercept

import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.util.login.InterceptLoginUtils

/**
 * 描述：用户资源已被删除
 */
class InterceptIsDeadStatus : BaseInterceptImpl() {

    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)
        if (chain.activity == null || chain.user == null) return
        (chain.user ?: UserInfo()).let {
            if (it.member.isDeadStatus) {
                //用户已注销
                InterceptLoginUtils.userIsDie(chain.activity!!, it.member)
                //消费掉当前Intercept
                chain.clearAllInterceptors(true)
                return
            }
            log("Intercept:通过InterceptIsDeadStatus")
            chain.process()
        }
    }

}
