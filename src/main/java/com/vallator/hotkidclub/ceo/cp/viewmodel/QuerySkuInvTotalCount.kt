/*
 * Builds the stock total-count request for a type and customer, sends it through mRepo, and passes
 * a successful response to skuInvTotalCountSuccess, which updates the count LiveData.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun CustomerVisitInventoryViewModel.querySkuInvTotalCount(type: Int, customerId: String?) {
    val result = mRepo.querySkuInvTotalCount(
        OkhttpUtils.objToRequestBody(buildMap<String, Any?> {
            // type 1 identifies the customer by partner member key
            if (type == 1) {
                put("type", type)
                put("partnerMemberKey", customerId ?: "")
                put("opMemberKey", LocalUserInfoManager.getMemberKey())
            } else {
                // Any type other than 1 sends the id under customerId instead. Both branches send
                // type and opMemberKey, and a null customerId is sent as an empty string.
                put("type", type)
                put("customerId", customerId ?: "")
                put("opMemberKey", LocalUserInfoManager.getMemberKey())
            }
        })!!
    )
    result.response(
        result = { skuInvTotalCountSuccess(it) }
    )
}
