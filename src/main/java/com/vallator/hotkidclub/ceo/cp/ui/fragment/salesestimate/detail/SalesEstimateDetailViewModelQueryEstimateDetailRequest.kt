/*
 * Loads one sales estimate's detail by its number, posting it the same way as the cancel request
 * and passing the returned data to successCallback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate.detail

import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.model.response.SalesEstimateBean
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

//根据id查询销售预估单详情
suspend fun SalesEstimateDetailViewModel.queryEstimateDetailRequest(salesEstimateId: String?, successCallback: (SalesEstimateBean) -> Unit) {
    val map = mutableMapOf<String, String>()
    salesEstimateId?.let {
        map["saleEstimateNo"] = it
    } ?: run {
        toast("订单号不存在")
        return
    }
    val bodyRequest = OkhttpUtils.objToRequestBody(map)

    val baseBean = mRepo.queryEstimateDetail(bodyRequest)
    baseBean.response {
        successCallback(it.data)
    }
}
