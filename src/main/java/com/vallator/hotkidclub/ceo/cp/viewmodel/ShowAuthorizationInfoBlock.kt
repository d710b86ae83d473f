/*
 * Sends the given customerId to the view model's repository as a request body and passes the
 * returned data to the callback through response.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.AuthorizationInfo
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun ShowAuthorizationViewModel.fetchAuthorizationInfo(
    customerId: String,
    callback: (info: AuthorizationInfo) -> Unit
) {
    val map = mutableMapOf<String, String>()
    map["customerId"] = customerId
    val requestBody = OkhttpUtils.objToRequestBody(map)
    // If objToRequestBody returns null, the !! throws before the repository is called.
    val bean = mRepo.getAuthorizationInfo(requestBody!!)
    response(bean) {
        callback(it.data)
    }
}
