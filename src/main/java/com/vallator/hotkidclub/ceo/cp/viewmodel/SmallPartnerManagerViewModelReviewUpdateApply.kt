/*
 * Submits a review decision on an update flow by sending the operator's member key, flow id,
 * reject reason and status through mRepo, then signals completion through the optional no-argument
 * callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun SmallPartnerManagerViewModel.reviewUpdateApply(
    memberUpdateFlowId: String,
    rejectReason: String,
    reviewStatus: Int,
    success: (() -> Unit)?
) {
    val params = linkedMapOf<String, Any?>()
    params["opMemberKey"] = LocalUserInfoManager.getMemberKey()
    params["memberUpdateFlowId"] = memberUpdateFlowId
    params["rejectReason"] = rejectReason
    params["reviewStatus"] = reviewStatus

    mRepo.reviewUpdateApply(
        params.toRequestBody()
    ).response {
        // A null callback still submits the review; only the completion signal is lost.
        success?.invoke()
    }
}
