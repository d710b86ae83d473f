/*
 * Sends a trial-sale application for the current small-B user and reports the result to
 * SmallBFreeOrderApplyFragment. apply builds a request map from the form values plus the member
 * key, mobile number and business code held by LocalUserInfoManager. It serializes the map with
 * OkhttpUtils and posts it through applyFreeOrder. The call runs through XApi's scheduler and API
 * transformer and is bound to the fragment's lifecycle. A response code of 0 calls applySuccess;
 * any other code, or a network failure, is shown as a toast.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.vallator.hotkidclub.ceo.cp.ui.fragment.SmallBFreeOrderApplyFragment
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils

/**
 * 小B端创建A端试销提报申请
 */
class SmallBFreeOrderApplyPresenter : BasePager<SmallBFreeOrderApplyFragment>() {
    /**
     * 提交试销申请
     * @param remark 申请备注
     * @param amount 申请金额
     * @param monthYear 申请年月
     * @param productGroupId 申请产品组id
     */
    fun apply(
        remark:String,
        amount:String,
        monthYear:String,
        productGroupId:String
    ){
        // The values go in as the caller passed them, with no checks here, so an empty amount or
        // month is sent as is.
        val map = mutableMapOf<String, Any?>()
        map["remark"] = remark
        map["applyAmount"] = amount
        map["applyYearMonth"] = monthYear
        map["memberKey"] = LocalUserInfoManager.getMemberKey()
        map["mobileNumber"] = LocalUserInfoManager.getMobileNumber()
        map["businessCode"] = LocalUserInfoManager.getBusinessCode()
        // The product group id is sent under the amountSubTypeId key.
        map["amountSubTypeId"] = productGroupId
        // amountType and amountSubType are the same constants on every call; only the product
        // group varies between applications.
        map["amountType"] = 0
        map["amountSubType"] = 1
        val body = OkhttpUtils.objToRequestBody(map)
        // bindToLifecycle ends the subscription with the fragment's lifecycle, so a late response
        // is not delivered to a finished view.
        Api.getWantWantService().applyFreeOrder(body)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<IResponse.ObjectBean>(v.context, false) {
                override fun on_Next(data: IResponse.ObjectBean?) {
                    // A null response gives a null code, which falls to the else branch; if MSG is
                    // also null, nothing is shown.
                    when(data?.code){
                        0 -> {
                            v.applySuccess()
                        }
                        else -> data?.MSG?.toast()
                    }
                }

                // If the NetError has no message, the toast reads "null", because toString is
                // taken on the nullable message.
                override fun onFail(error: NetError) {
                    error.message.toString().toast()
                }
            })

    }
}
