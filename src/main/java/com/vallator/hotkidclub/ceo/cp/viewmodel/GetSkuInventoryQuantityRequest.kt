/*
 * Fetches a customer's inventory quantity through the repository, sending the parameters as a
 * plain map rather than a request body.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun CustomerVisitInventoryViewModel.getSkuInventoryQuantityRequest(
    customerId: String,
    callback: (Int) -> Unit
) {
    val params = mutableMapOf<String, Any>()
    params["customerId"] = customerId
    params["memberKey"] = LocalUserInfoManager.getMemberKey()
    response(mRepo.getSkuInventoryQuantity(params)) {
        // Null data is reported as 0.
        callback.invoke(it.data ?: 0)
    }
}
