/*
 * Fetches one partner terminal order's detail by serial number through the view model's
 * repository, and turns the reply into one of two optional callbacks.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerTerminalOrderDetailBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallTerminalViewModel.queryPartnerTerminalOrderDetail(
    serialNumber: String,
    errorCallBack: (() -> Unit)? = null,
    success: ((PartnerTerminalOrderDetailBean) -> Unit)?
) {
    val map = LinkedHashMap<String, Any?>()
        .apply {
            put("serialNumber", serialNumber)
        }

    mRepo.queryPartnerTerminalOrderDetail(map.toRequestBody())
        .response({
            // A failed request goes to the same callback as a null payload, so callers see a
            // single error path.
            errorCallBack?.invoke()
        }, {
            // An empty detail is reported through the error callback
            val data = it.data
            if (data != null) {
                success?.invoke(data)
            } else {
                errorCallBack?.invoke()
            }
        })
}
