/*
 * Shows the guide pages from InterceptChain.welcomeList once, judged by the IS_SHOW_GUIDE
 * preference. When the guide finishes, afterShowWelcome rebinds the chain to the current activity
 * and resumes it.
 */
package com.vallator.hotkidclub.ceo.mvvm.util.login.intercept

import com.vallator.hotkidclub.ceo.common.ui.activity.WelcomeActivity
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.SPUtils
import com.vallator.hotkidclub.ceo.mvvm.log

class InterceptShowWelcome : BaseInterceptImpl() {

    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)

        if (chain.activity == null) {
            return
        }

        val isShowGuide = SPUtils.getData(chain.activity, "IS_SHOW_GUIDE", false)
        // Both conditions must hold. A true preference or an empty list skips the page, while an
        // unset preference with three entries opens WelcomeActivity.
        if (!isShowGuide && InterceptChain.welcomeList.isNotEmpty()) {
            "Intercept:展示引导页".log()
            WelcomeActivity.start(chain.activity!!, InterceptChain.welcomeList,afterShowWelcome)
        } else {
            //放行
            "Intercept:通过InterceptShowWelcome".log()
            chain.process()
        }
    }

    private val afterShowWelcome: () -> Unit = {
        "Intercept:2-0.展示完引导页,放行".log()
        mChain?.let {
            it.setNewActivity(AppManager.getAppManager().currentActivity())
        }
        mChain?.process()
    }
}
