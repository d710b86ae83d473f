/*
 * Clears the snapshot for a whole customer and type, with no month or SKU, through the repository,
 * and runs the optional callback only when the response data is true.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun CustomerVisitInventoryViewModel.clearSnapshotInfoRequest(
    customerId: String,
    type: Int,
    callback: (() -> Unit)?
) {
    val params = mutableMapOf<String, Any>()
    params["customerId"] = customerId
    params["type"] = type
    params["partnerMemberKey"] = LocalUserInfoManager.getMemberKey()
    val body = OkhttpUtils.objToRequestBody(params)
    response(mRepo.clearSnapshotInfo(body!!)) {
        if (it.data == true) {
            // With a null callback the request still runs, but nothing is notified.
            callback?.invoke()
        }
    }
}
