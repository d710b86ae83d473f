/*
 * Checks a temporary inventory flag for the current member and, optionally, a customer; a true
 * result runs the callback, and any other result shows the server message as a toast.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast

internal suspend fun CustomerVisitInventoryViewModel.temporaryInventoryCheckData(
    type: Int,
    customerId: String?,
    callback: () -> Unit
) {
    val params = mutableMapOf<String, Any?>()
    params["partnerMemberKey"] = LocalUserInfoManager.getMemberKey()
    params["type"] = type
    // A null customerId is left out of the body.
    if (customerId != null) {
        params["customerId"] = customerId
    }
    val requestBody = OkhttpUtils.objToRequestBody(params)!!
    response(mRepo.temporaryInventoryCheckData(requestBody)) {
        if (it.data) {
            callback.invoke()
        } else {
            // With no message, the block returns without a toast.
            showToast(it.msg ?: return@response)
        }
    }
}
