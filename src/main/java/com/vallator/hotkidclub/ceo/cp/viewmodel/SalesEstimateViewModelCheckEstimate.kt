/*
 * Asks the repository to check an estimate for one product group in the current user's channel,
 * then passes the response's integer data and message to successCallback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun SalesEstimateViewModel.checkEstimate(
    productGroupId: String,
    successCallback:(Int,String)->Unit){
    val body = OkhttpUtils.objToRequestBody(mutableMapOf<String,Any>().apply {
        put("channelId", LocalUserInfoManager.getChannelId())
        put("productGroupId", productGroupId)
    })
    // successCallback is non-null here, so it is called directly, unlike the optional callbacks
    // above.
    mRepo.checkEstimate(body).response(result = {
        successCallback(it.data, it.message ?: "")
    })
}
