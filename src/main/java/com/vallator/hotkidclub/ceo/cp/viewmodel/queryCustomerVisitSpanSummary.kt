/*
 * Posts the member key and month as a request body to fetch a list of customer visit summaries.
 * The outcome goes through response: an error passes its message, or an empty string if there is
 * none, to the optional failback, and a non-null data list goes to callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerVisitSummary
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun VisitCustomerRootViewModel.queryCustomerVisitSpanSummary(
    memberKey: String,
    month: String,
    failback: ((msg: String) -> Unit)?,
    callback: (it: List<ObjectCustomerVisitSummary>) -> Unit,
) {
    // On success with null data, neither callback nor failback runs, so the caller hears nothing.
    response(
        mRepo.getCustomerVisitSummary(
            body = mutableMapOf<String, String>().apply {
                this["memberKey"] = memberKey
                this["month"] = month
            }.toRequestBody()),
        error = {
            failback?.let { it1 -> it1(it.msg ?: "") }
        }, success = {
            it.data?.let { it1 -> callback(it1) }
        })
}
