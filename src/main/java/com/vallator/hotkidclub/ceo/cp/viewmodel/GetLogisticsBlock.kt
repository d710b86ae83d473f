/*
 * Wraps the logistic code in a one-entry request body, calls mRepo.getLogistics and passes the
 * result to response with a block that forwards returned text to callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response
import java.util.LinkedHashMap

//根据物流码获取物流信息
suspend fun ApplyAuthorizationThirdViewModel.getLogisticsBlock(logisticCode: String, callback: (String) -> Unit) {
    val map = LinkedHashMap<String, Any?>()
    map["logisticCode"] = logisticCode
    val bodies = OkhttpUtils.objToRequestBody(map)
    val response = mRepo.getLogistics(bodies)
    response(response, success = getLogisticsResponseBlock(callback))
}
