/*
 * Asks the server to unbind an employee id from the signed-in member. The id and the locally
 * stored member key are turned into a request body and sent through the service. The call runs on
 * the shared scheduler, passes through the API transformer and is tied to the activity's
 * lifecycle. The subscriber then returns either the response data and message or the error message
 * to the activity.
 */
package com.vallator.hotkidclub.ceo.cc.presenter

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.vallator.hotkidclub.ceo.cc.ui.activity.UnBindWantWantWorkerActivity
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils

class UnBindWantWantWorkerPresenter : BasePager<UnBindWantWantWorkerActivity>() {
    fun unBindEmp(empId: String) {
        val param = mapOf<String, Any>(
            "empId" to empId,
            "memberKey" to LocalUserInfoManager.getMemberKey()
        )
        OkhttpUtils.objToRequestBody(param).let {
            Api.getWantWantService()
                .unBindingEmp(it)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(v.bindToLifecycle())
                .safeSubscribe(object : MyApiSubscriber<IResponse.PtIsExits>(v, true) {

                    override fun on_Next(t: IResponse.PtIsExits) {
                        v.onResult(t.data, t.MSG)
                    }

                    override fun onFail(error: NetError) {
                        v.onErrorResult(error.message)
                    }
                })
        }
    }
}
