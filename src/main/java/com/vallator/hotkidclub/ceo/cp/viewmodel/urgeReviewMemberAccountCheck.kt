/*
 * Sends a speed-up review request for one member key, then runs the optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * des 加速审核
 */
suspend fun SmallPartnerManagerViewModel.urgeReviewMemberAccountCheck(
    memberKey : String,
    success: (() -> Unit)? = null
) = mRepo.urgeReviewMemberAccountCheck(mapOf(
    "memberKey" to memberKey,
).toRequestBody()).response {
    // The callback defaults to null, in which case nothing runs here.
    success?.invoke()
}
