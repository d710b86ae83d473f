/*
 * Sends an id number and name for real-name verification, together with the stored member key and
 * the mobile number from the stored user info. Unlike the other presenters, it calls
 * Api.getWantWantService() directly and composes XApi's scheduler and API transformer before
 * binding to the activity lifecycle.
 */
package com.vallator.hotkidclub.ceo.common.presenter

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.vallator.hotkidclub.ceo.common.ui.activity.RealNameAuthenticationActivity
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils

class RealUserAuthenticationPresenter : BasePager<RealNameAuthenticationActivity>() {

    fun checkUserRealAuthentication(
            idNum: String, name: String,
            callBack: CashManagePresenter.CheckUserRealAuthenticationCallBack
    ) {
        val params = OkhttpUtils.objToRequestBody(hashMapOf<String, Any>().apply{
            put("memberKey", LocalUserInfoManager.getMemberKey())
            put("mobile", LocalUserInfoManager.getUseInfo().mobileNumber)
            put("idNum", idNum)
            put("name", name)
        })
        // The outcome is handled by a CheckUserRealAuthenticationSubscriber built from the
        // caller's callback and the view.
        Api.getWantWantService().userRealAuthentication(params!!)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose((v as RealNameAuthenticationActivity).bindToLifecycle())
                .safeSubscribe(CheckUserRealAuthenticationSubscriber(callBack, v))
    }

    /**
     * Hands the reply, or the failure, to the caller's callback, which sorts out the result.
     */
    private class CheckUserRealAuthenticationSubscriber(private val callBack: CashManagePresenter.CheckUserRealAuthenticationCallBack,
                                                        view: RealNameAuthenticationActivity?)
        : MyApiSubscriber<IResponse.RealAuthenticationResponseBean>(view, true) {
        override fun on_Next(bean: IResponse.RealAuthenticationResponseBean) {
            callBack.checkLogic(bean, null)
        }

        override fun onFail(error: NetError) {
            callBack.checkLogic(null, error)
        }
    }
}
