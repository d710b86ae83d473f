/*
 * Runs the main screen's start-up requests: the coupon list, member info and the home-page dialog.
 * The coupon and dialog requests read the channel id and member key from LocalUserInfoManager.
 * getUserInfo stores the fetched member back through LocalUserInfoManager.update rather than
 * passing it to the screen. Each request has its own response handling and shares no fields with
 * the others.
 */
package com.vallator.hotkidclub.ceo.bb.presenter

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.orhanobut.logger.Logger
import com.vallator.hotkidclub.ceo.bb.ui.activity.SmallBMainActivity
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil

import java.util.HashMap

class SmallBPresenter : BasePager<SmallBMainActivity>() {

    fun getMyCoupons() {
        // The coupon query always uses the same showPlatform and saleMode values, plus the current
        // channel and member key.
        val map = HashMap<String, Any>()
        map["showPlatform"] = "MP_STORE"
        map["saleMode"] = 3
        map["channelId"] = LocalUserInfoManager.getChannelId()
        map["memberKey"] = LocalUserInfoManager.getMemberKey()

        val requestBody = OkhttpUtils.objToRequestBody(map)
        Api.getWantWantService().MyCouponsList(requestBody)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<IResponse.CouponListResult>(v, false) {
                // A failed coupon request is ignored: no message is shown and no callback is made.
                override fun onFail(error: NetError) {

                }

                override fun on_Next(couponListResult: IResponse.CouponListResult?) {
                    // A null result calls nothing, so the screen only ever receives a non-null
                    // coupon list.
                    couponListResult?.let { v.getMyCouponsSuccess(it) }
                }

            })
    }

    fun getUserInfo() {
        // The body is empty, just as in the user info request of the "me" presenter.
        val map = mutableMapOf<String, Any>() as HashMap<String, Any>
        val requestBody = OkhttpUtils.objToRequestBody(map)
        Api.getWantWantService().getUserInfo(requestBody)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<IResponse.MemberInfoResult>(v, false) {
                override fun onFail(error: NetError) {
                    Logger.e(error.message!!)
                }

                override fun on_Next(userInfoData: IResponse.MemberInfoResult?) {

                    // The stored member is updated only when the response contains one. A failure
                    // or a null member leaves the local info unchanged.
                    userInfoData?.data?.member?.let {
                        LocalUserInfoManager.update(it)
                    }
                }
            })

    }

    fun getHomePageDialog() {
        val map = mutableMapOf<String, Any>() as HashMap<String, Any>
        map["channelId"] = LocalUserInfoManager.getChannelId()
        map["memberKey"] = LocalUserInfoManager.getMemberKey()

        val requestBody = OkhttpUtils.objToRequestBody(map)
        Api.getWantWantService().getHomePageDialog(requestBody)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<IResponse.HomePageDialogResult>(v, false) {
                override fun onFail(error: NetError) {
                    // Dialog errors are only shown as a short toast, and the screen gets no
                    // callback.
                    ToastUtil.showShort(error.message)
                }

                override fun on_Next(homePageDialogResult: IResponse.HomePageDialogResult?) {
                    // A null result skips onHomePageSuccess, so the dialog is shown only when a
                    // response arrives.
                    homePageDialogResult?.let { v.onHomePageSuccess(it) }
                }

            })

    }


}
