/*
 * Fetches three independent pieces of data for the "me" fragment: member info, order counts by
 * status, and sales analytics. Each call builds its own request map and uses the same scheduler,
 * transformer and lifecycle chain. It then hands its result to a separate fragment callback. No
 * state is shared between the calls, so they can be made in any order.
 */
package com.vallator.hotkidclub.ceo.bb.presenter

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.orhanobut.logger.Logger
import com.vallator.hotkidclub.ceo.bb.ui.fragment.SmallBMeFragment
import com.vallator.hotkidclub.ceo.common.bean.OrderStatusQuantityBean
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.model.response.AnalyTics
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils

class SmallBMePresenter : BasePager<SmallBMeFragment>() {

    fun getUserInfo() {
        // The user info request sends an empty body.
        val map = mutableMapOf<String, Any>() as HashMap<String, Any>
        val requestBody = OkhttpUtils.objToRequestBody(map)
        Api.getWantWantService().getUserInfo(requestBody)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())

            .compose(v.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<IResponse.MemberInfoResult>(v.context, false) {
                override fun onFail(error: NetError) {
                    Logger.e(error.message!!)
                    // The fragment is told about the failure, so it can react instead of waiting.
                    v.getUserInfoFailed()
                }

                override fun on_Next(userInfoData: IResponse.MemberInfoResult?) {
                    // member may be null, and it is passed on as-is, so getUserInfoSuccess must
                    // handle null.
                    val member = userInfoData?.data?.member

                    v.getUserInfoSuccess(member)

                }
            })

    }

    /**
     * 我的订单数量
     */
    fun getOrderStatusQuantity() {
        val map = mutableMapOf<String, Any>() as HashMap<String, Any>
        // Order counts are requested with orderType fixed at 2.
        map["orderType"] = 2
        val requestBody = OkhttpUtils.objToRequestBody(map)
        Api.getWantWantService().orderStatusQuantity(requestBody)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())

            .compose(v.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<BaseIModel<OrderStatusQuantityBean>>(v.context, false) {
                override fun onFail(error: NetError) {
                    Logger.e(error.message!!)
                }

                override fun on_Next(userInfoData: BaseIModel<OrderStatusQuantityBean>?) {
                    // The data is forwarded even when it is null. Failure only logs, so the
                    // fragment gets no callback in that case.
                    v.getOrderQuantity(userInfoData?.data)
                }
            })
    }

    /**
     * 我的销售数据
     */
    fun getSalesVolume() {
        val map = mutableMapOf<String, Any>() as HashMap<String, Any>
        // Sales figures are requested with isAgency set to 0.
        map["isAgency"] = 0
        val requestBody = OkhttpUtils.objToRequestBody(map)
        Api.getWantWantService().homeAnalytic(requestBody)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<IResponse.AnalyTicsResult>(v.context, false) {


                override fun on_Next(data: IResponse.AnalyTicsResult?) {
                    val data2 = data?.data
                    // A null payload is replaced with an empty AnalyTics(), so getAnalySuccessful
                    // always receives a non-null object.
                    if (data2 != null) {
                        v.getAnalySuccessful(data2)
                    } else {
                        v.getAnalySuccessful(AnalyTics())
                    }

                }

                override fun onFail(error: NetError) {
                    // The error message is shown through onShowMsg, and no analytics callback is
                    // made.
                    v.onShowMsg(error.message)
                }

            })

    }

}
