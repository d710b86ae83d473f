/*
 * Searches SKU inventory by name for one customer and passes the server's list straight to the
 * callback. The type chooses which key carries the customer id.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.NewInventoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun skuInvInfoSearch(
    type: Int,
    customerId: String?,
    search: String,
    model: SmallBInventorySearchViewModel,
    callback: (List<NewInventoryBean>?) -> Unit
) {
    val params = mutableMapOf<String, Any?>()
    // Type 1 sends customerId as partnerMemberKey, and any other type sends it as customerId. A
    // null id becomes an empty string either way.
    if (type == 1) {
        params["partnerMemberKey"] = customerId ?: ""
        params["opMemberKey"] = LocalUserInfoManager.getMemberKey()
    } else {
        params["customerId"] = customerId ?: ""
        params["opMemberKey"] = LocalUserInfoManager.getMemberKey()
    }

    params["channelId"] = LocalUserInfoManager.getChannelId()
    params["type"] = type
    params["skuName"] = search
    val reqBody = OkhttpUtils.objToRequestBody(params)
    response(model.mRepo.skuInvInfoSearch(reqBody!!)) {
        callback(it.data)
    }
}
