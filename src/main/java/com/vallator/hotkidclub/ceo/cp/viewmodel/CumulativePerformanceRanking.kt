/*
 * Packs the five filter values and the stored member key into one map, converts it to a request
 * body and calls the repository's cumulative ranking endpoint. A successful result goes to the
 * matching callback, which passes the list on.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCumulativePerformanceRankingBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun VisitCustomerRootViewModel.getCumulativePerformanceRanking(
    area: String,
    branch: String,
    company: String,
    sort: String,
    source: String,
    callback: (List<ObjectCumulativePerformanceRankingBean>) -> Unit,
) {
    val requestMap = mutableMapOf<String, String>()
    requestMap["area"] = area
    requestMap["branch"] = branch
    requestMap["company"] = company
    requestMap["sort"] = sort
    requestMap["source"] = source
    // memberKey is written last, so it would replace any value stored under that key above.
    requestMap["memberKey"] = LocalUserInfoManager.getMemberKey()
    response(
        mRepo.getCumulativePerformanceRanking(requestMap.toRequestBody()),
        success = {
            cumulativePerformanceRankingCallback(it, callback)
        }
    )
}
