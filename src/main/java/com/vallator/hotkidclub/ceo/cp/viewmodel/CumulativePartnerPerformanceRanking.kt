/*
 * Builds a ranking request from the given sort value and the stored member key, sends it as a
 * request body through the view model's repository, and on success hands the result to the partner
 * ranking callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCumulativePerformanceRankingBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun VisitCustomerRootViewModel.getCumulativePartnerPerformanceRanking(
    sort: String,
    callback: (List<ObjectCumulativePerformanceRankingBean>) -> Unit,
) {
    val requestMap = mutableMapOf<String, String>()
    requestMap["sort"] = sort
    // The member key is read on every call rather than passed in by the caller.
    requestMap["memberKey"] = LocalUserInfoManager.getMemberKey()
    response(
        mRepo.getCumulativePartnerPerformanceRanking(requestMap.toRequestBody()),
        success = {
            cumulativePartnerPerformanceRankingCallback(it, callback)
        }
    )
}
