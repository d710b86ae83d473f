/*
 * Sends a review of one member account application, with its status code and reject reason,
 * through the view model's repository. The body also carries the current member's key under
 * memberKey. The caller's callback is wrapped in ReviewMemberAccountApplySuccess and handed to
 * response as its success handler.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

class ReviewMemberAccountApplyAction(private val memberApplyId: String, private val rejectReason: String, private val reviewStatus: Int,private val viewModel: SmallPartnerManagerViewModel, private val success: () -> Unit){
    suspend operator fun invoke() {
        val body = mutableMapOf<String, Any?>().apply {
            put("memberKey", LocalUserInfoManager.getMemberKey())
            put("memberApplyId", memberApplyId)
            put("rejectReason", rejectReason)
            put("reviewStatus", reviewStatus)
        }.toRequestBody()

        response(viewModel.mRepo.reviewMemberAccountApply(body), success = ReviewMemberAccountApplySuccess(success)::invoke)
    }
}
