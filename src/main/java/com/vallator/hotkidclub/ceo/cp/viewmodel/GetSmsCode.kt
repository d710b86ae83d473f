/*
 * Requests an SMS code for a mobile number; the callback gets false plus the server message, or an
 * empty string, on failure, and true only when the response code is 0.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.repository.SmallBCustomerRepository
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun getSmsCode(
    mobileNumber: String,
    repo: SmallBCustomerRepository,
    callback: (Boolean, String) -> Unit
) {


    val requestData = mutableMapOf<String, Any>()

    requestData["mobileNumber"] = mobileNumber

    response(
        repo.getSmsCode(OkhttpUtils.objToRequestBody(requestData)), { obj ->

            callback(false, obj.msg ?: "")

        }, { obj ->

            callback(obj.code == 0, "")

        })

}
