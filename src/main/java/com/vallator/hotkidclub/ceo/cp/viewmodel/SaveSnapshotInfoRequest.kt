/*
 * Follows the same flow as saveInventorySnapshotInfoRequest but has no checkYearMonth field, posts
 * the body to mRepo.saveSnapshotInfo, and on success runs callback before querySkuInvTotalCount.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast

suspend fun CustomerVisitInventoryViewModel.saveSnapshotInfoRequest(
    type: Int,
    customerId: String?,
    quantity: Int,
    unit: String?,
    sku: String?,
    skuName: String?,
    skuImageUrl: String?,
    boxNum: Int?,
    unitNum: Int?,
    callback: () -> Unit
) {

    val params = mutableMapOf<String, Any?>()
    params["type"] = type
    params["customerId"] = customerId

    params["partnerMemberKey"] = LocalUserInfoManager.getMemberKey()

    params["quantity"] = quantity
    params["singlePackUnit"] = unit
    params["sku"] = sku
    params["skuName"] = skuName
    params["skuImageUrl"] = skuImageUrl

    //区分端
    if (2 == BaseInfoManager.getLoginType()) {
        // businessId is added only when login type is 2; missing business info yields an empty
        // string, not null.
        params["businessId"] = LocalBusinessInfoManager.getBusinessInfo()?.businessId.orEmpty()
    }

    if (boxNum != null) {
        params["boxNum"] = boxNum
    }
    if (unitNum != null) {
        params["unitNum"] = unitNum
    }
    // Deletion is flagged only when both counts are null; a single count such as unitNum = 5 keeps
    // the request a save.
    if (boxNum == null && unitNum == null) {
        params["deleteFlag"] = true
    }
    val body = OkhttpUtils.objToRequestBody(params)
    mRepo.saveSnapshotInfo(body).response {
        // On a false data flag neither the callback nor the total-count refresh runs; a failure
        // toast is shown instead.
        if (it.data) {
            callback()
            querySkuInvTotalCount(type, customerId)
        } else {
            "新增失败".showToast()
        }
    }
}
