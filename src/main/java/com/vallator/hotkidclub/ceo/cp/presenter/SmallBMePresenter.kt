/*
 * Presents the SmallBMeFragment screen by issuing four independent network requests and handing
 * each result back to the attached view v. Every request follows the same chain: build the
 * parameters, call the service from Api, apply the shared scheduler and API transformer, bind to
 * the view's lifecycle, then subscribe with a MyApiSubscriber that sends success to on_Next and
 * failure to onFail. The presenter keeps no state of its own; the only shared input is the member
 * key read from LocalUserInfoManager. The calls may be made in any order, and their results arrive
 * independently.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import cn.droidlover.xdroidmvp.log.LogHelper
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi
import com.vallator.hotkidclub.ceo.common.bean.OrderStatusQuantityBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.SmallBMeFragment
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import okhttp3.RequestBody

class SmallBMePresenter : BasePager<SmallBMeFragment>() {

    /**
     * Sends an empty map as the request body, so no parameters are added.
     */
    fun getUserInfo() {
        val hashMap: HashMap<String, String?> = LinkedHashMap()
        val body: RequestBody = OkhttpUtils.objToRequestBody(hashMap)
        Api.getWantWantService().getUserInfo(body)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle())
            .safeSubscribe(object :
                MyApiSubscriber<IResponse.MemberInfoResult>(
                    v.context,
                    false
                ) {
                override fun on_Next(userInfoData: IResponse.MemberInfoResult?) {
                    // A null at any step along data and member reaches the view as null, so
                    // getUserInfoSuccess must accept null.
                    v.getUserInfoSuccess(userInfoData?.data?.member)
                }

                override fun onFail(error: NetError) {
                    LogHelper.e(error.message!!)
                    // Failure logs the message and then lets the view handle the failed state.
                    v.getUserInfoFailed()
                }
            })
    }

    /**
     * 获取用户会员信息
     */
    fun getUserCardInfo() {
        // Unlike the other calls, the member key is sent as a plain map rather than being
        // converted into a RequestBody.
        val map: MutableMap<String, String> = mutableMapOf()
        val memberKey: String = LocalUserInfoManager.getMemberKey()
        map["memberKey"] = memberKey
        Api.getWantWantService().getMemberVCardInfoRx(map)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle())
            .safeSubscribe(object :
                MyApiSubscriber<IResponse.MemberCardInfoResult>(
                    v.context, false
                ) {
                override fun on_Next(memberCardDate: IResponse.MemberCardInfoResult?) {
                    v.getMemberCardInfoSuccess(memberCardDate?.data)
                }

                override fun onFail(error: NetError) {
                    LogHelper.e(error.message!!)
                    // Failure only shows a toast, and the view is not told.
                    toast("获取用户信息失败")
                }

            })
    }

    //获取订单状态数量
    fun getOrderStatusQuantity() {
        val map: HashMap<String, Any?> = LinkedHashMap()
        // orderType is fixed at 2 for every request from this presenter.
        map["orderType"] = 2
        val body = OkhttpUtils.objToRequestBody(map)
        Api.getWantWantService().orderStatusQuantity(body)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle())
            .safeSubscribe(object :
                MyApiSubscriber<BaseIModel<OrderStatusQuantityBean>>(v.context, false) {
                // Failure is only logged, and getOrderQuantity is not called, so the view keeps
                // its previous counts.
                override fun onFail(error: NetError) {
                    LogHelper.e(error.message!!)
                }

                override fun on_Next(userInfoData: BaseIModel<OrderStatusQuantityBean>?) {
                    v.getOrderQuantity(userInfoData?.data)
                }
            })
    }

    /**
     * 报警接口
     */
    fun reportReminder() {
        val map: HashMap<String, Any?> = LinkedHashMap()
        val memberKey: String = LocalUserInfoManager.getMemberKey()
        map["memberKey"] = memberKey
        val objToRequestBody = OkhttpUtils.objToRequestBody(map)
        Api.getWantWantService().reportReminder(objToRequestBody)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<BaseIModel<Boolean>>(v.context, false) {
                override fun on_Next(data: BaseIModel<Boolean>?) {
                    // apply returns the non-null Boolean, so the elvis branch runs only when
                    // data.data is null; for example, a false value still goes to
                    // showReportReminder with no toast, while a null data skips both branches.
                    data?.data?.apply {
                        v.showReportReminder(this)
                    } ?: data?.let { toast(it.msg) }
                }

                override fun onFail(error: NetError) {
                    // Shows a toast only when the error has a message; otherwise the failure
                    // passes silently.
                    error.message?.let { toast(it) }
                }
            })
    }
}
