/*
 * Fetches one visit summary object for a member key and month, and hands it to callback only on
 * success with non-null data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectNewCustomerVisitSummaryBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun VisitCustomerRootViewModel.queryCustomerVisitSummary(
    memberKey: String,
    month: String,
    callback: (it: ObjectNewCustomerVisitSummaryBean) -> Unit,
) {
    // No onError handler is given, so the caller gets no signal when the request fails.
    response(mRepo.queryCustomerVisitSummary(body = mutableMapOf<String, String>().apply {
        this["memberKey"] = memberKey
        this["month"] = month
    }.toRequestBody()), success = {
        it.data?.let { it1 -> callback(it1) }
    })
}
