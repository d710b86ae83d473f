/*
 * Shows the landing class page to small-B users who have not yet passed it, then resumes the chain
 * through afterLandingClass. Other users, and small-B users whose IS_PASS_CLASS preference is
 * true, pass straight on. The preference defaults to false when unset, so a fresh install sees the
 * page. The callback resumes with the activity the chain already holds.
 */
package com.vallator.hotkidclub.ceo.mvvm.util.login.intercept

import com.vallator.hotkidclub.ceo.common.ui.activity.LandingClassActivity
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.SPUtils
import com.vallator.hotkidclub.ceo.mvvm.log

class InterceptShowLandingClass : BaseInterceptImpl() {
    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)
        if (chain.activity == null || chain.user == null) {
            return
        }
        if (LocalUserInfoManager.isSmallB()) {
            var isPass = SPUtils.getData(chain.activity,
                "IS_PASS_CLASS",false)
            if(!isPass){
                "Intercept:展示引学页".log()
                LandingClassActivity.start(chain.activity!!) { afterLandingClass() }
            }else{
                //放行
                "Intercept:通过InterceptShowLandingClass".log()
                chain.process()
            }
        }else{
            //放行
            "Intercept:通过InterceptShowLandingClass".log()
            chain.process()
        }

    }

    private val afterLandingClass: () -> Unit = {
        "Intercept:通过InterceptShowLandingClass".log()
        mChain?.process()
    }
}
