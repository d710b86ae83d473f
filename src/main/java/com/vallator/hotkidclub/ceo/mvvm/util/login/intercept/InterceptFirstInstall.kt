/*
 * Lets the chain continue only when the IS_FIRST_USER preference is true; otherwise it logs and
 * returns, leaving the chain paused. passFirstInstallIntercept resumes it through mChain.
 */
package com.vallator.hotkidclub.ceo.mvvm.util.login.intercept

import com.vallator.hotkidclub.ceo.mvp.utils.SPUtils
import com.vallator.hotkidclub.ceo.mvvm.log

/**
 * 描述：首次安装展示隐私协议
 */
@Deprecated(message = "在启动页判断")
class InterceptFirstInstall : BaseInterceptImpl() {

    /**
     * 同意隐私协议后放行
     */
    private val passFirstInstallIntercept: () -> Unit = {
        log("Intercept:隐私协议放行")
        mChain?.process()
    }

    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)
        if (chain.activity == null) return
        // The preference defaults to false, so a missing entry holds the chain.
        if (!(SPUtils.getData(chain.activity!!, "IS_FIRST_USER", false) as Boolean)) {
            //弹出隐私协议
            log("Intercept:弹出隐私协议")
            return
        }
        //通过
        log("Intercept:通过InterceptFirstInstall")
        chain.process()
    }

}
