/*
 * Searches SKU inventory entries by name for either a partner (type 1) or a customer, and hands
 * the repository's data list, possibly null, straight to callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.NewInventoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun CustomerVisitInventoryViewModel.skuInvInfoSearchRequest(
    type: Int,
    customerId: String?,
    search: String?,
    callback: (List<NewInventoryBean>?) -> Unit,
) {
    // type 1 searches by partner member key, otherwise by customer id
    val params = mutableMapOf<String, Any?>()
    if (type == 1) {
        // A null customerId is sent as an empty string; opMemberKey is the logged-in user in both
        // branches.
        params["partnerMemberKey"] = customerId.orEmpty()
        params["opMemberKey"] = LocalUserInfoManager.getMemberKey()
    } else {
        params["customerId"] = customerId.orEmpty()
        params["opMemberKey"] = LocalUserInfoManager.getMemberKey()
    }
    params["channelId"] = LocalUserInfoManager.getChannelId()
    params["type"] = type
    // The search text is sent unchanged, so a null or blank value is passed through without
    // filtering here.
    params["skuName"] = search
    var body = OkhttpUtils.objToRequestBody(params)

    mRepo.skuInvInfoSearch(body).response {
        callback.invoke(it.data)
    }

}
