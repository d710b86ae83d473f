/*
 * Cancels one sales estimate: its number goes into a single-entry map under saleEstimateNo,
 * becomes a request body, is posted through mRepo, and successCallback is handed to response on
 * the result.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate.detail

import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

//取消销售预估单
suspend fun SalesEstimateDetailViewModel.cancelEstimateRequest(salesEstimateId: String, successCallback: () -> Unit) {
    val map = mutableMapOf<String, String>()
    map["saleEstimateNo"] = salesEstimateId
    val bodyRequest = OkhttpUtils.objToRequestBody(map)

    val baseBean = mRepo.cancelEstimate(bodyRequest)
    baseBean.response {
        successCallback()
    }
}
