/*
 * Requests the details of one member-update flow from the view model's repository. The reply goes
 * through QueryUpdateApplyDetailSuccess, so the caller's optional callback gets only the unwrapped
 * data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.UpdatePartnerInfoBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

class QueryUpdateApplyDetailAction(private val memberUpdateFlowId: String, private val viewModel: SmallPartnerManagerViewModel, private val success: ((UpdatePartnerInfoBean?) -> Unit)? ){
    suspend operator fun invoke(){
        val body = mutableMapOf<String, Any?>().apply {
            // The current member's key is read each time the action runs, not when it is built.
            put("opMemberKey", LocalUserInfoManager.getMemberKey())
            put("memberUpdateFlowId", memberUpdateFlowId)
        }.toRequestBody()

        response(viewModel.mRepo.queryUpdateApplyDetail(body),success = QueryUpdateApplyDetailSuccess(success)::invoke)
    }
}
