/*
 * Loads the detail of one cost-flow application through mRepo, sending the stored channel id,
 * member key and cost flow id, and hands the response data to the optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import androidx.lifecycle.viewModelScope
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeInfoBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response
import kotlinx.coroutines.launch

fun SmallBarcodeViewModel.queryApplyInfoDetail(memberKey: String, costFlowId: String, success: ((BarcodeInfoBean?) -> Unit)?) {
    // Clearing the view model cancels this request, and with it the callback.
    viewModelScope.launch {
        val hashMap = mutableMapOf<String, Any>().apply {
            put("channelId", LocalUserInfoManager.getChannelId())
            put("memberKey", memberKey)
            put("costFlowId", costFlowId)
        }
        val requestBody = OkhttpUtils.objToRequestBody(hashMap)
        mRepo.queryApplyInfoDetail(requestBody).response { success?.invoke(it.data) }
    }
}
