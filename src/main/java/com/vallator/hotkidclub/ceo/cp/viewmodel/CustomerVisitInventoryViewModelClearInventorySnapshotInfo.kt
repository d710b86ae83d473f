/*
 * Sends a request to clear the stored inventory snapshot for one SKU of a customer in a given
 * check month. It then hands the repository result to response with a success handler built from
 * the callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 清除指定SKU的库存快照信息
 */
suspend fun CustomerVisitInventoryViewModel.clearInventorySnapshotInfo(
    checkYearMonth: String, sku: String, customerId: String, type: Int, callback: (() -> Unit)?) {
    // Values are typed Any because type stays an Int while the other fields are strings.
    val param = mutableMapOf<String, Any>()
    param["checkYearMonth"] = checkYearMonth
    param["sku"] = sku
    param["customerId"] = customerId
    param["type"] = type
    param["partnerMemberKey"] = LocalUserInfoManager.getMemberKey()
    val body = OkhttpUtils.objToRequestBody(param)
    val repo = mRepo.clearInventorySnapshotInfo(body)
    response( /* flow  = */repo,
        success = clearInventorySnapshotInfoResponse(callback))
}
