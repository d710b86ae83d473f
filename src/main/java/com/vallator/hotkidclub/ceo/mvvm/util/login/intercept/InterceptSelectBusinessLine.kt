/*
 * Decides the step after login. Users flagged with isShowBusinessLine go to
 * SelectBusinessLineActivity. WeChat logins that came back without a member or token go to
 * BindPhoneActivity, and the remaining interceptors are cleared. All other users pass straight on.
 * The selection page receives afterSelectBusinessLine and the constructor's stopCallback.
 * afterSelectBusinessLine replaces the chain's user with the chosen UserInfo when it is non-null,
 * rebinds the chain to the current activity and resumes it.
 */
package com.vallator.hotkidclub.ceo.mvvm.util.login.intercept

import cn.droidlover.xdroidmvp.router.Router
import com.vallator.hotkidclub.ceo.common.ui.activity.BindPhoneActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SelectBusinessLineActivity
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.log

class InterceptSelectBusinessLine(private val stopCallback: (Boolean) -> Unit) : BaseInterceptImpl() {

    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)

        if (chain.activity == null || chain.user == null) {
            return
        }

        if(chain.user!!.isShowBusinessLine){
            // A missing businessLine only shows a toast; the chain is not resumed from here.
            if(chain.user!!.businessLine==null){
                toast("未能获取到对应业务线")
                return
            }
            "Intercept:跳转选择业务线页面".log()
            SelectBusinessLineActivity.start(chain.activity!!, chain.user!!, InterceptChain.loginType,afterSelectBusinessLine,stopCallback)
            return
        }
        // The business-line check runs first, so a WeChat user who needs a selection reaches the
        // selection page before this binding check.
        if(InterceptChain.loginType == LoginActivity.LOGIN_TYPE_WX&&(chain.user!!.member==null||chain.user!!.token==null)){//如果是微信类型登录，并且不存在用户直接跳转到绑定界面
            Router.newIntent(chain.activity!!).to(BindPhoneActivity::class.java).launch()
            chain.clearAllInterceptors(false)
            return
        }
        "Intercept:通过InterceptSelectBusinessLine".log()
        chain.process()
    }

    private val afterSelectBusinessLine: (UserInfo) -> Unit = {
        //放行
        "Intercept:业务线放行".log()
        if(it.isNotNull()){
            // A null result keeps the user the chain already had.
            mChain?.user = it
        }
        mChain?.let {
            it.setNewActivity(AppManager.getAppManager().currentActivity())
        }
        mChain?.process()
    }
}
