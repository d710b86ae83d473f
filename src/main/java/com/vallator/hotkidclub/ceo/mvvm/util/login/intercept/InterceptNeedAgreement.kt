/*
 * Shows the part-time job agreement to trial or part-time members whose mobile number has no
 * recorded agreement. The user comes in through the constructor rather than from the chain. While
 * the agreement page is open, the chain waits. afterNeedAgreementIntercept is handed to the page,
 * and when it is called it points the chain held in mChain at the current activity and resumes it.
 */
package com.vallator.hotkidclub.ceo.mvvm.util.login.intercept

import android.util.Log
import com.vallator.hotkidclub.ceo.common.ui.activity.WebAgreementActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.log

class InterceptNeedAgreement(val userInfo: UserInfo) : BaseInterceptImpl() {
    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)
        if (chain.activity == null) {
            return
        }
        //如果是临时工需要协议
        if (userInfo.member.isTryEmp || userInfo.member.isPartTimeJob == "1") {
            val jobAgreement =
                LocalUserInfoManager.getJobAgreement(userInfo.member.mobileNumber)
            if (!jobAgreement) {
                "Intercept:1-5.展示兼职协议".log()
                WebAgreementActivity.open(
                    chain.activity!!,
                    userInfo,
                    afterNeedAgreementIntercept
                )
            } else {
                "Intercept:1-5.通过InterceptNeedAgreement".log()
                chain.process()
            }
        } else {
            "Intercept:1-5.通过InterceptNeedAgreement".log()
            chain.process()
        }
    }

    private val afterNeedAgreementIntercept: () -> Unit = {
        //放行
        Log.i("Intercept", "1-5.展示兼职协议后放行")
        mChain?.let {
            // Later steps start their screens from the activity that is current when the callback
            // runs, not the one the chain began with.
            it.setNewActivity(AppManager.getAppManager().currentActivity())
        }
        mChain?.process()
    }
}
