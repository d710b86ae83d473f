/*
 * Requests a customer's inventory category list through mRepo, choosing the endpoint and result
 * handler by queryType. It fills a parameter map with the customer key, type and logged-in member
 * key, then converts it with OkhttpUtils.objToRequestBody. The result is passed to response
 * together with the handler for that query.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun CustomerVisitInventoryViewModel.requestInventoryCategoryList(queryType: String, type: Int, customerId: String) {
    val map = mutableMapOf<String, Any?>()
    // Only "0" and "1" are handled; any other queryType builds nothing and sends no request.
    when {
        queryType == "0" -> {
            when (type) {
                1 -> {
                    // For type 1 the customer is keyed as partnerMemberKey, and unlike every other
                    // case no channelId is sent.
                    map["partnerMemberKey"] = customerId
                }
                else -> {
                    map["customerId"] = customerId
                    map["channelId"] = LocalUserInfoManager.getChannelId()
                }
            }
            map["type"] = type
            map["opMemberKey"] = LocalUserInfoManager.getMemberKey()
            val requestBody = OkhttpUtils.objToRequestBody(map)
            // Results for queryType "0" go to requestInventoryCategoryListCallback, not the
            // handler used for "1".
            response(mRepo.requestInventoryCategoryList(requestBody),
                success = { requestInventoryCategoryListCallback(it) }
            )
        }
        // queryType "1" calls the three-month endpoint and includes channelId for every type.
        queryType == "1" -> {
            when (type) {
                1 -> {
                    map["type"] = type
                    map["partnerMemberKey"] = customerId
                    map["channelId"] = LocalUserInfoManager.getChannelId()
                }
                else -> {
                    map["type"] = type
                    map["customerId"] = customerId
                    map["channelId"] = LocalUserInfoManager.getChannelId()
                }
            }
            map["opMemberKey"] = LocalUserInfoManager.getMemberKey()
            val requestBody = OkhttpUtils.objToRequestBody(map)
            response(mRepo.request3MonthInventoryCategoryList(requestBody),
                success = { requestInventoryCategoryListCallbackSecond(it) }
            )
        }
    }
}
