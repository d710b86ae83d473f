/*
 * Asks the repository to delete a member account application. It pairs the given application id
 * with the member key from local user info and calls an optional callback on a result.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

class DeleteMemberAccountApplyRequest(
    private val memberApplyId: String,
    private val viewModel: SmallPartnerManagerViewModel,
    private val success: (() -> Unit)?
) {

    suspend operator fun invoke() {
        // Values are typed Any?, so whatever getMemberKey returns, null included, can be stored.
        val params = mutableMapOf<String, Any?>()
        // The key is read when invoke runs, not at construction, so it reflects the user stored at
        // call time.
        params["memberKey"] = LocalUserInfoManager.getMemberKey()
        params["memberApplyId"] = memberApplyId
        viewModel.mRepo.deleteMemberAccountApply(params.toRequestBody()).response(
            result = {
                success?.invoke()
            }
        )
    }
}
