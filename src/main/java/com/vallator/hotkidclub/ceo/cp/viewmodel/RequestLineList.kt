/*
 * Requests the lines for a member's group ids through mRepo.queryLine and hands a successful
 * response to onLineListResponse.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

import java.util.LinkedHashMap

suspend fun ContractViewModel.requestLineList(memberKey: String, array: List<String>) {
    // A LinkedHashMap keeps the keys in insertion order in the request body.
    val map = LinkedHashMap<String, Any>()
    map["memberKey"] = memberKey
    map["groupIdList"] = array
    val body = OkhttpUtils.objToRequestBody(map)
    // Failure handling is left to the default of response()
    mRepo.queryLine(body!!).response { onLineListResponse(it) }
}
