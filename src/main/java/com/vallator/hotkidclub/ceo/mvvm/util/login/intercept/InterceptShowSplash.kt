/*
 * Binds the chain to the activity AppManager reports as current. When InterceptChain.adInfo is
 * set, it opens SplashActivity with afterShowSplash as the completion callback and calls
 * clearAllInterceptors(false). Otherwise it passes on to the next step.
 */
package com.vallator.hotkidclub.ceo.mvvm.util.login.intercept

import com.vallator.hotkidclub.ceo.common.ui.activity.SplashActivity
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.log

class InterceptShowSplash : BaseInterceptImpl() {

    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)
        //启动页代码在此
        chain.activity = AppManager.getAppManager().currentActivity()

        if (chain.activity == null) {
            return
        }

        //如果展示广告页
        if (InterceptChain.adInfo.isNotNull()) {
            "Intercept:展示广告页".log()
            SplashActivity.start(chain.activity!!, InterceptChain.adInfo,afterShowSplash)
            chain.clearAllInterceptors(false)
        } else {
            "Intercept:通过InterceptShowSplash".log()
            //放行
            chain.process()
        }
    }

    private val afterShowSplash: () -> Unit = {
        "Intercept:展示完广告页，放行".log()
        //放行
        mChain?.process()
    }

}
