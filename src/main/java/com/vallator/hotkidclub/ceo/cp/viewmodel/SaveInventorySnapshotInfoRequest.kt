/*
 * Saves or deletes one SKU's inventory snapshot for a customer. The arguments, the logged-in
 * member key and, for login type 2, the business id form the body posted via
 * mRepo.saveInventorySnapshotInfo. A true data flag runs the callback and then refreshes the SKU
 * total count.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast

suspend fun CustomerVisitInventoryViewModel.saveInventorySnapshotInfoRequest(
    type: Int,
    customerId: String?,
    quantity: Int,
    unit: String?,
    sku: String?,
    skuName: String?,
    skuImageUrl: String?,
    checkYearMonth: String?,
    boxNum: Int?,
    unitNum: Int?,
    callback: () -> Unit
) {
    val params = mutableMapOf<String, Any?>()
    params["type"] = type
    params["customerId"] = customerId

    // partnerMemberKey always comes from the logged-in user, not from customerId.
    params["partnerMemberKey"] = LocalUserInfoManager.getMemberKey()

    params["quantity"] = quantity
    params["singlePackUnit"] = unit
    params["sku"] = sku
    params["skuName"] = skuName
    params["skuImageUrl"] = skuImageUrl
    params["checkYearMonth"] = checkYearMonth
    // Counts are sent only when non-null, so boxNum = 3 with unitNum = null sends boxNum alone and
    // no deleteFlag.
    if (boxNum != null) {
        params["boxNum"] = boxNum
    }
    if (unitNum != null) {
        params["unitNum"] = unitNum
    }
    // no quantities given: the entry is deleted
    if (boxNum == null && unitNum == null) {
        params["deleteFlag"] = true
    }
    if (2 == BaseInfoManager.getLoginType()) {
        params["businessId"] = LocalBusinessInfoManager.getBusinessInfo()?.businessId.orEmpty()
    }
    val body = OkhttpUtils.objToRequestBody(params)
    mRepo.saveInventorySnapshotInfo(body).response {
        // callback runs before the total-count refresh; a false result shows a failure toast and
        // skips both.
        if (it.data) {
            callback()
            querySkuInvTotalCount(type, customerId)
        } else {
            "新增失败".showToast()
        }
    }
}
