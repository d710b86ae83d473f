/*
 * Sends customer, courier number and four address parts with fixed process and status values to
 * mRepo.saveAuthorization, passing returned text on to successCallback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response
import java.util.LinkedHashMap

suspend fun ApplyAuthorizationThirdViewModel.saveAuthorizationBlock(customerId: String
                                                                    , courierNumber: String
                                                                    , province: String, city: String, district: String, street: String
                                                                    , successCallback: (String) -> Unit) {

    val map = LinkedHashMap<String, Any?>()
    // These two values are the same on every call.
    map["process"] = 3
    map["status"] = 1
    map["customerId"] = customerId
    map["courierNumber"] = courierNumber
    map["province"] = province
    map["city"] = city
    map["district"] = district
    map["street"] = street
    val bodies = OkhttpUtils.objToRequestBody(map)
    // The !! throws NullPointerException when objToRequestBody returns null, so no request is
    // sent.
    val response = mRepo.saveAuthorization(bodies!!)
    response(response, success = saveAuthorizationResponseBlock(successCallback))
}
