/*
 * Sends one member's key as a JSON request for region coverage and hands the response to
 * querySystemRegionCoveragesCallback, which marks the cities before success runs.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ControlProvinceAddressBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallSkuViewModel.querySystemRegionCoverages(
        memberKey: String,
        success: ((List<ControlProvinceAddressBean>) -> Unit)? = null,
        mIsCheckAllFlag: Boolean,
        checkData: ArrayList<String>,
) {
    // toRequestBody turns this map into a JSON body with Gson, leaving out null fields by default.
    val params = mutableMapOf<String, Any>(
            "userId" to memberKey, "userType" to 1)
    mRepo.querySystemRegionCoverages(params.toRequestBody()).response(
            result = querySystemRegionCoveragesCallback(success, mIsCheckAllFlag, checkData)
    )
}
