/*
 * Fetches one order's detail by its code and then opens one of three detail screens, chosen by the
 * type field in the response. The request is serialized to a body, run through the XApi scheduler
 * and API transformers, and handled by a MyApiSubscriber. That subscriber either shows the error
 * as a toast or hands the result on to the chosen screen. The display flags and finishCallBack reach
 * that screen only on success. The object also builds a partner share link from a member key.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderDetailParams
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.showToast

/**
 * 说明：工具类
 */
object OpenOrderDetailActivityUtil {

    /**
     * 跳转订单详情
     */
    fun start(
        context: Context,
        code: String,
        isHideButtonGroup: Boolean = false,
        partnersMemberKey: String? = "",
        partnersProxy: Boolean? = false,
        finishCallBack: (() -> Unit)? = null,
    ) {
        // The code and orderType are set on the params object, and OkhttpUtils then turns that
        // object into the request body.
        val params = OrderDetailParams().apply { setCode(code) }
        params.setOrderType(2)
        val observable = Api.getWantWantService().getOrderDetail(OkhttpUtils.objToRequestBody(params))
        observable.compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .safeSubscribe(object : MyApiSubscriber<IResponse.OrderDetailResult>(context) {
                override fun onFail(error: NetError?) {
                    // A failure only shows a toast, and only when a message is present; finishCallBack
                    // is not called on this path.
                    error?.message?.showToast()
                }

                override fun on_Next(data: IResponse.OrderDetailResult?) {
                    // When the response or its data is null, no screen opens and finishCallBack never
                    // runs.
                    data?.data?.let {
                        delay(10) {
                            // Example: type 999 opens SmallBookingOrderDetailActivity, type 9
                            // opens SmallEatOrderDetailActivity, and any other type, such as 1,
                            // falls through to SmallBOrderDetailActivity.
                            when (it.type) {
                                999 -> {
                                    SmallBookingOrderDetailActivity.start(context,
                                        it,
                                        isHideButtonGroup,
                                        partnersMemberKey,
                                        partnersProxy)
                                }
                                9 -> {
                                    SmallEatOrderDetailActivity.start(
                                        context, it, isHideButtonGroup, partnersMemberKey, partnersProxy)
                                }
                                else -> {
                                    SmallBOrderDetailActivity.start(context, it, isHideButtonGroup, partnersMemberKey, partnersProxy)
                                }
                            }

                            // This runs inside the same delayed block, after the start call, so
                            // the callback fires only once a screen has been started.
                            finishCallBack?.invoke()
                        }
                    }
                }

            })
    }

    /**
     * 生成合伙人详情分享地址
     * @param memberKey String 合伙人id
     */
    fun getPartnerInfoShareUrl(memberKey: String): String {
        // The memberKey is inserted verbatim after the fixed page address, so key 42 gives a link
        // ending in ?memberKey=42.
        val param = "memberKey=$memberKey"
        val uriString = "https://app.example/ceo/manual/#/pages/partner/details?" + param
        return uriString.toString()
    }

}
