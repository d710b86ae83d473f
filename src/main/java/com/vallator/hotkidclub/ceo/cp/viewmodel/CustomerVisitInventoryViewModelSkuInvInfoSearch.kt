/*
 * Searches SKU inventory by name for one customer, sending the logged-in member key, channel, type
 * and search text as a JSON body through the view model's repository and passing the resulting
 * list to the callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.NewInventoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun CustomerVisitInventoryViewModel.skuInvInfoSearch(
    type: Int,
    customerId: String?,
    search: String,
    callback: (List<NewInventoryBean>?) -> Unit
) {
    // For type 1 the customer is sent as partnerMemberKey, otherwise as customerId
    val params = mapOf<String, Any?>()
        .plus(if (type == 1) "partnerMemberKey" to (customerId ?: "") else "customerId" to (customerId ?: ""))
        .plus("opMemberKey" to LocalUserInfoManager.getMemberKey())
        .plus("channelId" to LocalUserInfoManager.getChannelId())
        .plus("type" to type)
        .plus("skuName" to search)
    // The body conversion is force-unwrapped, so a null result throws before any request is sent;
    // the callback receives it?.data, which can be null.
    response(mRepo.skuInvInfoSearch(OkhttpUtils.objToRequestBody(params)!!)) {
        callback.invoke(it?.data)
    }
}
