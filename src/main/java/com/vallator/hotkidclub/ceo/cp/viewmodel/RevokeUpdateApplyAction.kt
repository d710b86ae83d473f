/*
 * Asks the view model's repository to revoke one member-update flow, sending only the flow id and
 * the current member's key as opMemberKey. The plain callback reaches response through
 * RevokeUpdateApplySuccess.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

class RevokeUpdateApplyAction(private val memberUpdateFlowId: String, private val viewModel: SmallPartnerManagerViewModel, private val success: () -> Unit){
    suspend operator fun invoke(){
        val body = mutableMapOf<String, Any?>().apply {
            put("opMemberKey", LocalUserInfoManager.getMemberKey())
            put("memberUpdateFlowId", memberUpdateFlowId)
        }.toRequestBody()

        response(viewModel.mRepo.revokeUpdateApply(body), success = RevokeUpdateApplySuccess(success)::invoke)

    }
}
