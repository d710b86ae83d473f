/*
 * Overrides the home presenter's user-info and dialog requests for the small-B home screen and
 * adds coupon and welcome-dialog requests. Every method builds a map, converts it with OkhttpUtils
 * and runs the service call through XApi's scheduler, the API transformer and the view's lifecycle
 * binding. getUserInfo handles its response inline: it stores the member in LocalUserInfoManager
 * and, if that member has a dead status, hands off to InterceptLoginUtils. The other three
 * requests pass their results to separate subscriber objects built with the
 * view.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import cn.droidlover.xdroidmvp.log.LogHelper
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.vallator.hotkidclub.ceo.common.presenter.HomePresenter
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.util.login.InterceptLoginUtils

class SmallBPresenter : HomePresenter() {
    fun getMyCoupons() {
        // showPlatform and saleMode are the same constants on every call; only the channel and
        // member come from the stored user.
        val map = hashMapOf<String, Any?>()
        map["showPlatform"] = "MP_STORE"
        map["saleMode"] = 3
        map["channelId"] = LocalUserInfoManager.getChannelId()
        map["memberKey"] = LocalUserInfoManager.getMemberKey()
        val body = OkhttpUtils.objToRequestBody(map)
        Api.getWantWantService()
            .MyCouponsList(body)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle())
            .safeSubscribe(MyCouponsSubscriber(v))
    }


    override fun getUserInfo() {
        // The body is built from an empty map, so this request carries no fields of its own.
        val map = mutableMapOf<String, Any?>()
        val body = OkhttpUtils.objToRequestBody(map)
        Api.getWantWantService()
            .getUserInfo(body)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<IResponse.MemberInfoResult>(v, false) {

                // Failures are only logged, never shown to the user, and a null message is not
                // logged at all.
                override fun onFail(error: NetError) {
                    if (error.message.isNotNull()) {
                        LogHelper.e(error.message)
                    }
                }
                override fun on_Next(userInfoData: IResponse.MemberInfoResult?) {
                    userInfoData
                        ?.data
                        ?.member
                        ?.let {
                            // The local copy is updated before the dead-status check, so the
                            // stored member holds the new data even when the user is then
                            // intercepted.
                            LocalUserInfoManager.update(it)
                            if (it.isDeadStatus){
                                InterceptLoginUtils.userIsDie(v,it)
                            }
                        }
                }

            })
    }


    override fun getHomePageDialog() {
        val map = mutableMapOf<String, Any?>()
        // This takes the same channel and member body as getWelcomeInfo; only the service call and
        // the subscriber differ.
        map["channelId"] = LocalUserInfoManager.getChannelId()
        map["memberKey"] = LocalUserInfoManager.getMemberKey()
        val body = OkhttpUtils.objToRequestBody(map)
        Api.getWantWantService()
            .getHomePageDialog(body)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle())
            .safeSubscribe(HomePageDialogSubscriber(v))
    }

    /**
     * Posts the channel and member to getHomeWelcomeDialog; the result is handled by its own
     * subscriber object, not inline here.
     */
    internal fun getWelcomeInfo(){
        val map = mutableMapOf<String, Any?>()
        map["channelId"] = LocalUserInfoManager.getChannelId()
        map["memberKey"] = LocalUserInfoManager.getMemberKey()
        val body = OkhttpUtils.objToRequestBody(map)
        Api.getWantWantService()
            .getHomeWelcomeDialog(body)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle())
            .safeSubscribe(WelcomeInfoSubscriber(v))
    }
}
