/*
 * Fetches one update flow's detail for review, posting the signed-in member key as opMemberKey
 * with the flow id through mRepo and handing the returned UpdateExamineBean to the optional
 * callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.UpdateExamineBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun SmallPartnerManagerViewModel.queryReviewUpdateApplyDetail(
    memberUpdateFlowId: String,
    success: ((UpdateExamineBean) -> Unit)?
) {
    val params = linkedMapOf<String, Any?>()
    params["opMemberKey"] = LocalUserInfoManager.getMemberKey()
    params["memberUpdateFlowId"] = memberUpdateFlowId

    mRepo.queryReviewUpdateApplyDetail(
        params.toRequestBody()
    ).response {
        // A null callback still sends the request, but the result is then dropped.
        success?.invoke(it.data)
    }
}
