/*
 * Decides whether a login must pass an SMS check before the chain continues. Password logins whose
 * user has isChangeDevice set open SmsCodeActivity with the stored login data, the user, a
 * continuation and the stop callback given to the constructor; other known login types advance at
 * once. The continuation acts through mChain from BaseInterceptImpl.
 */
package com.vallator.hotkidclub.ceo.mvvm.util.login.intercept

import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SmsCodeActivity
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.log

/**
 * 描述：设备验证拦截器
 */
class InterceptDeviceCheck(private val stopCallback: (needClearActivity:Boolean) -> Unit) : BaseInterceptImpl() {

    /**
     * 验证设备成功，放行
     */
    private val afterDeviceCheck: (UserInfo) -> Unit = {
        log("Intercept:设备认证放行")
        if (it.isNotNull()){
            // A null result keeps the user already on the chain; the activity is then replaced
            // with AppManager's current one, so later steps use the screen now on top.
            mChain?.setData(it)
        }
        mChain?.setNewActivity(AppManager.getAppManager().currentActivity())
        mChain?.process()
    }

    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)
        // A missing activity, user or stored login data returns without advancing or ending the
        // chain.
        if (chain.activity == null || chain.user == null) return
        val loginTempleData = LocalUserInfoManager.getLoginTempleData()
        if (loginTempleData == null) {
            toast("手机号为空")
            return
        }

        when {
            // -1 is the companion's default, so no login type was recorded.
            InterceptChain.loginType == -1 -> {
                toast("未能获取到登录渠道")
            }
            //短信登录直接通过，验证码登录
            InterceptChain.loginType == LoginActivity.LOGIN_TYPE_PASSWORD && chain.user!!.isChangeDevice -> {
                //短信验证登录
                log("Intercept:设备验证")
                // The chain pauses here and resumes only if SmsCodeActivity invokes
                // afterDeviceCheck.
                SmsCodeActivity.start(
                    chain.activity!!,
                    loginTempleData,
                    chain.user!!,
                    afterDeviceCheck,
                    stopCallback
                )
            }
            else -> {
                log("Intercept:通过InterceptDeviceCheck")
                chain.process()
            }
        }
    }

}
