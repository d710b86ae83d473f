/*
 * Queries the SKU inventory quantity for a customer under the current member key and passes the
 * count to the callback through getSkuInventoryQuantityResponse.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 查询SKU库存数量
 */
suspend fun CustomerVisitInventoryViewModel.getSkuInventoryQuantity(
        customerId: String,
        callback: ((Int) -> Unit)
) {
    // The parameters go to the repository as a plain string map, unlike the clear calls, which
    // convert theirs into a request body.
    val params = mutableMapOf<String, String>()
    params["customerId"] = customerId
    params["memberKey"] = LocalUserInfoManager.getMemberKey()
    val repo = mRepo.getSkuInventoryQuantity(params)
    response(
            bean = repo,
            success = getSkuInventoryQuantityResponse(callback)
    )
}
