/*
 * Cancels a trial-sale application from its detail screen. cancelApply sends the application order
 * code and the current member key through cancelFreeOrderApply. The request uses the same
 * scheduling, transform and lifecycle binding as the apply request. A code of 0 notifies the
 * fragment through cancelSuccess; anything else shows the server's MSG as a toast.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.vallator.hotkidclub.ceo.cp.ui.fragment.SmallBFreeOrderDetailFragment
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils

/**
 * 小B端试销详情页
 */
class SmallBFreeOrderDetailPresenter : BasePager<SmallBFreeOrderDetailFragment>(){
    fun cancelApply(applyId:String){
        // applyId is sent under applyOrderCode, so callers must pass the application's order code.
        val map = mutableMapOf<String, Any?>()
        map["applyOrderCode"] = applyId
        map["memberKey"] = LocalUserInfoManager.getMemberKey()
        val body = OkhttpUtils.objToRequestBody(map)
        Api.getWantWantService().cancelFreeOrderApply(body)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle())
            .safeSubscribe(
                object :
                    MyApiSubscriber<IResponse.ObjectBean>(v.context, false) {
                    override fun on_Next(data: IResponse.ObjectBean?) {
                        // Only code 0 counts as success; a null response falls through to the else
                        // branch and toasts nothing when MSG is null.
                        when(data?.code){
                            0 -> {
                                v.cancelSuccess()
                            }
                            else -> data?.MSG?.toast()
                        }
                    }

                    // A failure only toasts, and cancelSuccess is not called, so the fragment is
                    // not told the cancel happened.
                    override fun onFail(error: NetError) {
                        error.message.toString().toast()
                    }
                })
    }
}
