/*
 * Requests a member's activity barcode cost types through mRepo, sending the stored channel id
 * with the member key, and hands the response data list to the optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import androidx.lifecycle.viewModelScope
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeConstTypeBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response
import kotlinx.coroutines.launch

fun SmallBarcodeViewModel.getActBarcodeCostType(memberKey: String,
                                                success: ((List<BarcodeConstTypeBean>?) -> Unit)?) {
    // Returns at once; a null success still sends the request but drops its result.
    viewModelScope.launch {
        val hashMap = mutableMapOf<String, Any>().apply {
            put("channelId", LocalUserInfoManager.getChannelId())
            put("memberKey", memberKey)
        }
        val bow = OkhttpUtils.objToRequestBody(hashMap)
        mRepo.getActBarcodeCostType(bow).response { success?.invoke(it.data) }
    }
}
