/*
 * Sends a member key and month to the repository's weekly customer-visit summary query, then hands
 * the returned summary to the caller's callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerVisitSummary
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 按周查询客户拜访汇总
 */
suspend fun VisitCustomerRootViewModel.queryCustomerVisitSummaryByWeek(
    memberKey: String,
    month: String,
    callback: (ObjectCustomerVisitSummary) -> Unit
) {
    launch {
        val map = mutableMapOf<String, String>()
        map["memberKey"] = memberKey
        map["month"] = month
        val body = map.toRequestBody()
        response(mRepo.queryCustomerVisitSummaryByWeek(body)) {
            // When the response carries null data, the lambda returns early, so the callback is
            // not invoked and the caller receives no signal.
            callback(it.data ?: return@response)
        }
    }
}
