/*
 * Acts as one step in an intercept chain: after the base intercept, it may update the floating
 * window, then hands off with chain.process(). Each skip condition and the display path call
 * process exactly once, so later steps still run.
 */
package com.vallator.hotkidclub.ceo.mvvm.util.login.intercept

import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.logWithTag
import com.vallator.hotkidclub.ceo.utils.VisitDataCache
import com.vallator.hotkidclub.ceo.widget.floatingview.FloatWindow
import org.joda.time.LocalDate

/**
 * 展示浮窗，之后放行
 *
 * 以下情况不展示
 * - 登录类型不是1
 * - 非正式用户
 * - 已完成BD引导
 */
class InterceptShowFloatWindow: BaseInterceptImpl() {

    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)
        // Returning here skips chain.process(), so later steps do not run for this call.
        if (chain.activity == null || chain.user == null) return

        if (BaseInfoManager.getLoginType() != 1) {
            log("Login type does not match USER_LOGIN_TYPE,skipping")
            chain.process()
            return
        }

        if (!LocalUserInfoManager.isGenuineUser()) {
            log("User is not a genuine user, skipping")
            chain.process()
            return
        }

        if (LocalUserInfoManager.isGuideBD()) {
            log("User has already been guided by BD, skipping")
            chain.process()
            return
        }

        showFloatWindow()
        chain.process()
    }

    private fun showFloatWindow() {
        try {
            // Visibility follows whether cached visit data is still present after removeOldData
            // prunes it against today's date. Any exception is printed and swallowed, so intercept
            // still reaches chain.process().
            if (LocalUserInfoManager.isLogin()) {
                logWithTag("登录进入首页", "VisitDataCache")
                VisitDataCache.instance.removeOldData(LocalDate.now())
                if (VisitDataCache.instance.getData() != null) {
                    FloatWindow.get().show()
                } else {
                    FloatWindow.get().hide()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
