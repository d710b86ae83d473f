/*
 * Picks the home screen, starts it and then calls process. Login type 2 goes to
 * SmallBusinessMainActivity. Other genuine users go to SmallGuideMainActivity when isGuideBD is
 * set and to BMainActivity otherwise. Non-genuine users go to SmallCustomerMainActivity with 0.
 */
package com.vallator.hotkidclub.ceo.mvvm.util.login.intercept

import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBusinessMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallCustomerMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.guide.SmallGuideMainActivity
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.log

class InterceptToMain : BaseInterceptImpl() {
    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)

        if (chain.activity == null) {
            return
        }
        // Login type 2 is checked first, so those users never reach the genuine-user branches and
        // no business-code line is logged.
        if(BaseInfoManager.getLoginType()==2){
            SmallBusinessMainActivity.start(chain.activity!!)
        }else{
            //跳转主页面
            "Intercept:进入主页+BusinessCode:${LocalUserInfoManager.getBusinessCode()}".log()
            if (LocalUserInfoManager.isGenuineUser()) {
                if (LocalUserInfoManager.isGuideBD()){
                    SmallGuideMainActivity.start(chain.activity!!)
                }else{
                    BMainActivity.start(chain.activity!!)
                }
            } else {
                SmallCustomerMainActivity.start(chain.activity!!, 0)
            }
        }

        //拦截器处理结束
        chain.process()
    }
}
