/*
 * Adds two network calls to the parent give-away view model and publishes their results through
 * live data. requestSubtotal takes the activity id from the parent's
 * buyAndSendActivityBeanLiveData and sends a request only when that id parses as an integer; the
 * result goes to subtotalTipsBeanLiveData. getClassifyZoneList fetches a category's commodities
 * and pushes them into the parent's mRightDataLiveData.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import android.text.TextUtils
import com.vallator.hotkidclub.ceo.cp.bean.WrapperRightDataBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.model.response.SubtotalTipsBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

class SmallBBuyAreaGiveAwayViewModel(app: Application) :
    SmallBGiveAwayViewModel(app) {
    var targetAdd2CarPtKey = -1

    private val mSubtotalTipsBeanData: UnPeekLiveData<SubtotalTipsBean> by lazy { UnPeekLiveData<SubtotalTipsBean>() }

    /**
     * Exposes the private live data under the read-only protected type, so outside callers can
     * observe it but not set it.
     */
    val subtotalTipsBeanLiveData: ProtectedUnPeekLiveData<SubtotalTipsBean>
        get() = mSubtotalTipsBeanData

    fun requestSubtotal() {
        val activityId = buyAndSendActivityBeanLiveData.value?.id
        // A null or non-numeric id sends no request; "007" becomes 7 and is sent as "7".
        activityId?.toIntOrNull()?.apply {
            requestSubTotal(this.toString())
        }
    }

    /**
     * 获取购满赠活动礼包小计
     * @param activityId 购满赠活动ID
     */
    private fun requestSubTotal(activityId: String) = launch {
        val map = HashMap<String, Any>().apply {
            put("activityId", activityId)
            put("memberKey", LocalUserInfoManager.getMemberKey())
            // Sent as 1 for a CEO user and as 0 otherwise.
            put("ceoStatus", if (LocalUserInfoManager.isCEO()) 1 else 0)
            put("channelId", LocalUserInfoManager.getChannelId())
            put("isWholeSale", 1)
        }
        val data = mRepo.getNewBuyAndSendActivityGiftSubtotalResult(map.toRequestBody())
        response(data, success = {
            mSubtotalTipsBeanData.value = it.data
        })
    }

    fun getClassifyZoneList(init: Boolean, actId: String, code: String) {
        if (TextUtils.isEmpty(code)) return
        // Built before the request, so the init flag and code travel with the commodity list to
        // observers.
        val data = WrapperRightDataBean(init, code)
        launch {
            val params = mapOf(
                "actId" to actId,
                "catKey" to code,
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId()
            ).toRequestBody()
            val response = mRepo.getClassifyZoneList(params)
            response(response, success = {
                if (it.code != null && it.code == 0) {
                    data.commodityInfo = it.data.commodityInfo
                    mRightDataLiveData.value = data
                } else {
                    it.msg?.showToast()
                }
            })
        }
    }
}
