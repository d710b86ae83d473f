/*
 * Sends a request to clear a customer's snapshot of the given type, without narrowing it to a
 * month or SKU. The callback runs only when the server's data is true, through
 * clearSnapshotInfoResponse.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 清除快照信息
 */
suspend fun CustomerVisitInventoryViewModel.clearSnapshotInfo(customerId: String, type: Int, callback: (() -> Unit)?) {
    val param = mutableMapOf<String, Any>()
    param["customerId"] = customerId
    param["type"] = type
    param["partnerMemberKey"] = LocalUserInfoManager.getMemberKey()
    val body = OkhttpUtils.objToRequestBody(param)
    val repo = mRepo.clearSnapshotInfo(body)
    response( /* flow  = */repo,
        success = clearSnapshotInfoResponse(callback))
}
