/*
 * Sends a request to delete a member account application, pairing the current member key with the
 * given application id.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

private suspend fun SmallPartnerManagerViewModel.deleteMemberAccountApplyLambda(
    memberApplyId: String,
    success: () -> Unit,
) {
    val params = mapOf(
        "memberKey" to LocalUserInfoManager.getMemberKey(),
        "memberApplyId" to memberApplyId
    )
    // The first lambda passed to response is the success branch, and success is invoked only from
    // there.
    mRepo.deleteMemberAccountApply(params.toRequestBody()).response(result = {
        success.invoke()
    })
}
