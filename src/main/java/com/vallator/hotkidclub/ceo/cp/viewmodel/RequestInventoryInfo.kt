/*
 * Fetches inventory details for one category of a customer and delivers the returned list first to
 * handlerSkuData, then to mInvInfoLiveData.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun CustomerVisitInventoryViewModel.requestInventoryInfo(
    catKey: String,
    type: Int,
    queryType: String,
    customerId: String
){
    val map = mutableMapOf<String, Any?>()
    map["channelId"] = LocalUserInfoManager.getChannelId()
    map["catKey"] = catKey
    map["type"] = type
    map["queryType"] = queryType
    map["opMemberKey"] = LocalUserInfoManager.getMemberKey()
    // Type 1 identifies the customer by partnerMemberKey and any other type by customerId, as in
    // the category list request.
    when (type) {
        1 -> {
            map["partnerMemberKey"] = customerId
        }
        else -> {
            map["customerId"] = customerId
        }
    }
    val requestBody = OkhttpUtils.objToRequestBody(map)
    response(mRepo.requestInventoryInfo(requestBody),
        success = { t ->
            val data = t.data ?: mutableListOf()
            this.handlerSkuData(data)
            mInvInfoLiveData.value = t.data?: mutableListOf()
        }
    )
}
