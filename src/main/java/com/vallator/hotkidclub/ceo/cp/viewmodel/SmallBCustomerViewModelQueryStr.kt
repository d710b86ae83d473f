/*
 * Sends the typed keyword as queryContent to mRepo.queryStreamKeywordList and returns competitor
 * brand names through callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.CompetitorBrandNameResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallBCustomerViewModel.queryStrTask(key: String?, callback: (List<String>) -> Unit) {
    val param = mutableMapOf<String, String?>(
        "queryContent" to key,
    )
    val response = mRepo.queryStreamKeywordList(param.toRequestBody())
    // A null data field becomes an empty list, so callback gets a non-null list whenever this
    // block runs.
    response(response) { bean: ObjectBaseBeanWithNull<CompetitorBrandNameResponse> ->
        callback(bean.data?.competitorBrandNameList ?: emptyList())
    }
}
