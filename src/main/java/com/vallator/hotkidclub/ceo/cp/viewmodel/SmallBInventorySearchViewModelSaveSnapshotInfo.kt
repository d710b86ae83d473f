/*
 * Builds a request from one inventory snapshot entry and posts it through the view model's
 * repository. The callback runs only when the server returns true. The two quantity arguments
 * choose the action: any non-null count is sent, and when both are null a delete flag is sent
 * instead.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast

suspend fun saveSnapshotInfo(
    type: Int,
    customerId: String?,
    quantity: Int,
    unit: String,
    sku: String,
    skuName: String,
    skuImageUrl: String,
    boxNum: Int?,
    unitNum: Int?,
    model: SmallBInventorySearchViewModel,
    callback: () -> Unit,
) {
    val params = mutableMapOf<String, Any?>()
    params["type"] = type
    params["customerId"] = customerId
    // The member key is always the logged-in user's, unlike skuInvInfoSearch, which sends
    // customerId as partnerMemberKey for type 1.
    params["partnerMemberKey"] = LocalUserInfoManager.getMemberKey()
    params["quantity"] = quantity
    params["singlePackUnit"] = unit
    params["sku"] = sku
    params["skuName"] = skuName
    params["skuImageUrl"] = skuImageUrl
    // login type 2 also sends the business id
    if (2 == BaseInfoManager.getLoginType()) {
        // With no stored business info the key is still sent, as an empty string.
        val businessId = LocalBusinessInfoManager.getBusinessInfo()?.businessId ?: ""
        params["businessId"] = businessId
    }
    // Example: boxNum 3 and unitNum null send only boxNum=3 and no deleteFlag.
    if (boxNum != null) {
        params["boxNum"] = boxNum
    }
    if (unitNum != null) {
        params["unitNum"] = unitNum
    }
    // no quantities given: the snapshot entry is deleted
    if (boxNum == null && unitNum == null) {
        params["deleteFlag"] = true
    }
    val requestBody = OkhttpUtils.objToRequestBody(params)
    // The !! throws a NullPointerException if the conversion yields null, so no request is made.
    response(model.mRepo.saveSnapshotInfo(requestBody!!)) {
        // A false result shows a toast and skips the callback.
        if (it.data) {
            callback()
        } else {
            "新增失败".showToast()
        }
    }

}
