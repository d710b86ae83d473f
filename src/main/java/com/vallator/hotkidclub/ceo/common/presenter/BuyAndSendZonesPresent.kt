/*
 * Builds request maps for the buy-and-gift activity zones and for the gift subtotal, filling in
 * channel, member and role values from LocalUserInfoManager. Both methods send their map as a
 * request body only while a view is attached. They pass the caller's CallBack straight to
 * safeSubscribe instead of calling view methods, so the caller handles the result.
 */
package com.vallator.hotkidclub.ceo.common.presenter

import com.vallator.hotkidclub.ceo.common.ui.activity.BuyAndSendActiviesActivity
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

/**
 * 买赠专区
 */
class BuyAndSendZonesPresent : BasePager<BuyAndSendActiviesActivity>(){

    /**
     * 获取买赠 活动 专区
     */
    fun requestZones( activityId: Any,page: Any,pageNum: Any,
                      callBack: CallBack<IResponse.BuyAndSendActivityZonesResult>
    ) {
        // activityId, page and pageNum are typed Any and go into the map exactly as given.
        val hashMap =  HashMap<String, Any>()
        hashMap["activityId"] = activityId
        hashMap["page"] = page
        hashMap["pageNum"] = pageNum
        hashMap["channelId"] = LocalUserInfoManager.getChannelId()
        hashMap["memberKey"] = LocalUserInfoManager.getMemberKey()
        // Users for whom isCC() is false are sent type 2 plus their area code as roleKey, while
        // isCC() users get type 1 and no roleKey at all.
        if (!LocalUserInfoManager.isCC()) {
            hashMap["type"] = 2
            hashMap["roleKey"] = LocalUserInfoManager.getAreaCode()
        } else {
            hashMap["type"] = 1
        }
        v?.let {
            api.getBuyAndSendActivityZonesResult(hashMap.toRequestBody())
                    .oneKeyBind(it)
                    .safeSubscribe(it,true,callBack)
        }
    }

    /**
     * 获取买赠活动赠品小计
     */
    fun subTotal(activityId: Int,call: CallBack<IResponse.BuyAndSendActivitySubtotalResult>){
        val hashMap = HashMap<String,Any>()
        hashMap["activityId"] = activityId
        hashMap["memberKey"] = LocalUserInfoManager.getMemberKey()
        // ceoStatus is 1 for CEO users and 0 for everyone else.
        var ceoStatus = 0
        if (LocalUserInfoManager.isCEO()) {
            ceoStatus = 1
        }
        hashMap["ceoStatus"] = ceoStatus
        hashMap["channelId"] = LocalUserInfoManager.getChannelId()
        // isWholeSale is the inverse of isCC(): 0 for CC users and 1 otherwise, independent of the
        // ceoStatus above.
        hashMap["isWholeSale"] = if (LocalUserInfoManager.isCC()) 0 else 1
        v?.let {
            api.getBuyAndSendActivityGiftSubtotalResult(hashMap.toRequestBody())
                    .oneKeyBind(v)
                    .safeSubscribe(it,true,call)
        }
    }


}
