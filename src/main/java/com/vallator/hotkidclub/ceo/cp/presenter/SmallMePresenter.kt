/*
 * Runs the network requests behind the "me" fragment and hands each result to the attached view
 * `v`. Every method builds a request body from a map, often keyed by the locally stored member
 * key, and sends it through the service. Success data goes to a view callback. Most failures show
 * the error message as a toast and send null, so the view can clear or reset its state. The first
 * three methods chain the XApi scheduler, the API transformer and the view's lifecycle binding;
 * the rest use `oneKeyBind` instead.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import android.content.Context

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.vallator.hotkidclub.ceo.common.bean.OrderStatusQuantityBean
import com.vallator.hotkidclub.ceo.cp.bean.AccountBalanceInfo
import com.vallator.hotkidclub.ceo.cp.bean.RoleTransformConfigBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.SmallMeFragment
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.api
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast

class SmallMePresenter : BasePager<SmallMeFragment>() {
    /**
     * 获取 UseInfo
     * */
    fun getUserInfo() {
        // An empty map produces a body with no fields. The `!!` throws before any request is made
        // if the conversion returns null.
        val body = OkhttpUtils.objToRequestBody(LinkedHashMap<String, Any>())
        Api.getWantWantService().getUserInfo(body!!)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<IResponse.MemberInfoResult>(v.context, false) {
                override fun on_Next(userInfoData: IResponse.MemberInfoResult?) {
                    v.getUserInfoSuccess(userInfoData?.data?.member)
                }

                override fun onFail(error: NetError) {
                    error.message?.showToast()
                    // Null is delivered after a failure, so the view takes its no-member path
                    // instead of keeping stale data.
                    v.getUserInfoSuccess(null)
                }
            })
    }

    /**
     *  获取工作台配置
     * */
    fun getRoleTransFromConfig() {
        val map = mutableMapOf<String, Any?>()
        // The config is requested for the role given by the part-job flag, so the returned
        // configuration depends on that flag.
        map["roleType"] = LocalUserInfoManager.getIsPartJob()
        val body = OkhttpUtils.objToRequestBody(map)
        Api.getWantWantService().getRoleTransFromConfig(body!!)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(v.bindToLifecycle())
                .safeSubscribe(object : MyApiSubscriber<BaseIModel<RoleTransformConfigBean>>(v.context, false) {
                    // The whole `data` payload, possibly null, is handed to the view unchecked.
                    override fun on_Next(data: BaseIModel<RoleTransformConfigBean>) {
                        //获取工作台功能配置
                        v.updateRoleTransFromConfig(data.data)
                    }

                    override fun onFail(error: NetError) {
                        v.updateRoleTransFromConfig(null)
                        error.message?.showToast()
                    }
                })
    }

    //获取订单状态信息
    fun getOrderStatusQuantity() {
        val map = mutableMapOf<String, Any?>()
        // Counts are requested only for order type 2.
        map["orderType"] = 2
        val body = OkhttpUtils.objToRequestBody(map)
        Api.getWantWantService().orderStatusQuantity(body!!)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(v.bindToLifecycle())
                .safeSubscribe(object : MyApiSubscriber<BaseIModel<OrderStatusQuantityBean>>(v.context, false) {
                    override fun on_Next(userInfoData: BaseIModel<OrderStatusQuantityBean>?) {
                        v.getOrderQuantity(userInfoData?.data)
                    }

                    // Unlike the other methods, a failure here never calls the view, so previously
                    // shown counts stay on screen.
                    override fun onFail(error: NetError) {
                        error.message?.showToast()
                    }
                })
    }

    /**
     * 查询金币信息
     */
    fun getMySalesInfo() {
        // Nothing is requested when no view is attached, and nothing is requested when the view
        // has no context.
        v?.let {
            val map = mutableMapOf<String, Any?>()
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            // `showDetailFlag` is sent as 0.
            map["showDetailFlag"] = 0
            val body = OkhttpUtils.objToRequestBody(map)
            v?.context?.let { mContext ->
                api.queryAllGoldCoin(body).oneKeyBind(v).safeSubscribe(mContext, true, {
                    // A null payload reaches the view as null.
                    v.workBenchCallBack(it.data)
                }, {
                    v.workBenchCallBack(null)
                    it?.message?.showToast()
                })

            }
        }
    }

    /**
     * 查询账户余额
     */
    fun rechargeQueryBalance(success: ((AccountBalanceInfo) -> Unit)? = null) {
        val map = mutableMapOf<String, Any>()
        map["accountNum"] = LocalUserInfoManager.getMemberKey()
        // The callback runs only on success with a cast `AccountBalanceInfo`. The empty failure
        // lambda means callers get no signal on error.
        v?.let { pager ->
            pager.context?.let {
                api.rechargeQueryBalance(map.toRequestBody()).oneKeyBind(v).safeSubscribe(it, true, {
                    success?.invoke(it.data as AccountBalanceInfo)
                }, {
                })
            }
        }
    }

    /**
     * The subscriber uses the caller's context rather than the view's, but an attached view is
     * still required.
     */
    fun getQADialog(context: Context) {
        v?.also {
            val map = mutableMapOf<String, Any?>()
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            val body = OkhttpUtils.objToRequestBody(map)
            api.getQuestionnaireWindow(body!!).oneKeyBind(it).safeSubscribe(context, false, {
                v.workQACallBack(it.data)
            }, {
                // Null on failure lets the view skip or dismiss the questionnaire dialog.
                v.workQACallBack(null)
            })
        }
    }
}
