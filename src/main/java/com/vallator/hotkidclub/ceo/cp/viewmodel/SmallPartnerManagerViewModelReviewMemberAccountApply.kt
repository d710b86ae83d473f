/*
 * Submits a review decision on a member account application by sending the member key, application
 * id, reject reason and review status through mRepo, then signals the optional callback without
 * passing any data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun SmallPartnerManagerViewModel.reviewMemberAccountApply(
    memberApplyId: String,
    rejectReason: String,
    reviewStatus: Int,
    success: (() -> Unit)?
) {
    val params = linkedMapOf<String, Any?>()
    // This request sends the key as memberKey, unlike the opMemberKey used by reviewUpdateApply.
    params["memberKey"] = LocalUserInfoManager.getMemberKey()
    params["memberApplyId"] = memberApplyId
    params["rejectReason"] = rejectReason
    params["reviewStatus"] = reviewStatus

    mRepo.reviewMemberAccountApply(
        params.toRequestBody()
    ).response {
        success?.invoke()
    }
}
