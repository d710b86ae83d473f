/*
 * Sends a request to withdraw a pending member-update application. invoke builds a body from the
 * current member key and the flow id, then calls revokeUpdateApply on the view model's repository.
 * The result goes to SmallPartnerManagerViewModelRevokeUpdateApplySuccess, which runs the optional
 * callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * @Function: 撤销修改申请
 */
internal class SmallPartnerManagerViewModelRevokeUpdateApply(
    /**
     * @param memberUpdateFlowId 修改流id
     */
    private val memberUpdateFlowId: String,
    private val viewModel: SmallPartnerManagerViewModel,
    /**
     * @param success 成功回调
     */
    private val success: (() -> Unit)?
) {
    suspend operator fun invoke() {
        // linkedMapOf keeps insertion order, so opMemberKey comes before memberUpdateFlowId.
        val body = linkedMapOf<String, Any>().apply {
            this["opMemberKey"] = LocalUserInfoManager.getMemberKey()
            this["memberUpdateFlowId"] = memberUpdateFlowId // 修改ID
        }.toRequestBody()
        viewModel.mRepo.revokeUpdateApply(body).response {
            SmallPartnerManagerViewModelRevokeUpdateApplySuccess(success)(it)
        }
    }
}
