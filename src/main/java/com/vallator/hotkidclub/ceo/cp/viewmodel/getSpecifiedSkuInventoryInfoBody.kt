/*
 * Queries offline SKU inventory for one activity, date and address, and passes the result through
 * specifiedSkuInventorySuccess to the optional listener.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.OffLineSkuInfoBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast

internal suspend fun SmallOffLineViewModel.getSpecifiedSkuInventoryInfoBody(
    actId: String,
    actDate: String,
    actAddress: String,
    success: ((skuData: List<OffLineSkuInfoBean>?) -> Unit)?
) {
    val params = mutableMapOf<String, String>()
    params["actId"] = actId
    params["actDate"] = actDate
    params["actAddress"] = actAddress
    // On failure only a toast is shown, and only when the error has a message; the listener is not
    // called.
    response(
        mRepo.querySpecifiedSkuInventoryInfo(params.toRequestBody()),
        { it.msg?.let { msg -> showToast(msg) } },
        specifiedSkuInventorySuccess(success)
    )
}
