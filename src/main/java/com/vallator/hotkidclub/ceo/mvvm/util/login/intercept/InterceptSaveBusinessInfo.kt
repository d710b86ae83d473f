/*
 * Saves the user's token, or an empty string when the user or token is null, and the user itself
 * through LocalBusinessInfoManager. It then shows the login validity in days and always advances
 * the chain.
 */
package com.vallator.hotkidclub.ceo.mvvm.util.login.intercept

import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager

/**
 * 描述：存储登录信息 to B端
 */
class InterceptSaveBusinessInfo : BaseInterceptImpl() {

    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)
        TokenManager.saveToken(chain.user?.token ?: "")
        LocalBusinessInfoManager.login(chain.user)
        toast("登录成功，${chain.user?.loginValidDays}天有效")
        chain.process()
    }

}
