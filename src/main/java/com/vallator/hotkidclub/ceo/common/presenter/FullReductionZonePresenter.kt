/*
 * Loads one full-reduction zone: a paged product list and a separate total-money figure, both
 * keyed by the same reductionId and the stored channel id. Each call runs only while getV()
 * returns a view and is bound to that view's lifecycle through oneKeyBind. The response data
 * then goes back to the activity. The two requests are independent, so the activity may issue them
 * in any order.
 */
package com.vallator.hotkidclub.ceo.common.presenter

import com.trello.rxlifecycle4.LifecycleProvider
import com.vallator.hotkidclub.ceo.common.ui.activity.FullReductionZoneActivity
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.getApi
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class FullReductionZonePresenter: BasePager<FullReductionZoneActivity>() {
    /**
     * pageNum goes out unchanged with a fixed pageSize of 10, so the caller keeps its own page
     * counter.
     */
    fun getFullReduceData(reductionId:String, pageNum: Int){
        getV()?.also {
            val param = mapOf("reductionId" to reductionId,
                "pageNum" to pageNum,
                "channelId" to LocalUserInfoManager.getChannelId(),
                "pageSize" to 10)
            // Inside the callbacks, it is the response, not the view, so the activity is reached
            // through v?, which skips the update when v is null. A null data field reaches
            // fullReduceZoneListData as null.
            getApi().fullReduceZoneList(param.toRequestBody()).oneKeyBind(v as LifecycleProvider<*>).safeSubscribe(it,
            true,
            successCallBack = {
                v?.fullReduceZoneListData(it.data)
            },
            failCallBack = {
                v?.error(it)
            })
        }
    }

    /**
     * Unlike the list request, this one also sends the stored member key.
     */
    fun getFullReduceTotalMoeny(reductionId: String){
        getV()?.also {
            val param = mapOf("reductionId" to reductionId,
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId())
            getApi().fullReduceZoneTotalMoney(param.toRequestBody()).oneKeyBind(v as LifecycleProvider<*>).safeSubscribe(it,
                true,
                successCallBack = {
                    v?.fullReduceTotalMoney(it.data)
                },
                failCallBack = {
                })
        }
    }
}
