/*
 * Fetches a list of strings for a product group through mRepo.queryManagerBranchName, sending the
 * stored channel id, member key and product group id, and hands the data to the optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import androidx.lifecycle.viewModelScope
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response
import kotlinx.coroutines.launch

fun SmallBarcodeViewModel.queryExDetailList(memberKey: String, productGroupId: String, success: ((List<String>?) -> Unit)?) {
    viewModelScope.launch {
        val hashMap = mutableMapOf<String, Any>().apply {
            put("channelId", LocalUserInfoManager.getChannelId())
            put("memberKey", memberKey)
            put("productGroupId", productGroupId)
        }.toRequestBody()
        // hashMap already holds the request body made by toRequestBody, not the map.
        mRepo.queryManagerBranchName(hashMap).response { success?.invoke(it.data) }
    }
}
