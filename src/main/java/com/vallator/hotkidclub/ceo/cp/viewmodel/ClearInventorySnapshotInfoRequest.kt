/*
 * Sends a clear request for one SKU and month of a customer, with the stored member key added,
 * through the view model's repository, and calls back only on success.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun CustomerVisitInventoryViewModel.clearInventorySnapshotInfoRequest(
    checkYearMonth: String,
    sku: String,
    customerId: String,
    type: Int,
    callback: () -> Unit
) {

    val params = mutableMapOf<String, Any>()
    params["checkYearMonth"] = checkYearMonth
    params["sku"] = sku
    params["customerId"] = customerId
    params["type"] = type
    params["partnerMemberKey"] = LocalUserInfoManager.getMemberKey()
    val body = OkhttpUtils.objToRequestBody(params)
    response(mRepo.clearInventorySnapshotInfo(body!!)) {
        // Comparing to true means both false and null data leave the callback uncalled.
        if (it.data == true) {
            callback.invoke()
        }
    }
}
