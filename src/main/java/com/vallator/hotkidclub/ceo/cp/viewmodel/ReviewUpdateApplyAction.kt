/*
 * Sends a review of one member-update flow, with a status code and reject reason, through the view
 * model's repository. Unlike the account review, the current member's key goes under opMemberKey.
 * The caller's callback is wrapped in ReviewUpdateApplySuccess and given to response as its
 * success handler.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

class ReviewUpdateApplyAction(private val memberUpdateFlowId: String, private val rejectReason: String, private val reviewStatus: Int, private val viewModel: SmallPartnerManagerViewModel, private val success: () -> Unit){
    suspend operator fun invoke(){
        val body = mutableMapOf<String, Any?>().apply {
            put("opMemberKey", LocalUserInfoManager.getMemberKey())
            put("memberUpdateFlowId", memberUpdateFlowId)
            put("rejectReason", rejectReason)
            put("reviewStatus", reviewStatus)
        }.toRequestBody()

        response(viewModel.mRepo.reviewUpdateApply(body), success = ReviewUpdateApplySuccess(success)::invoke)

    }
}
