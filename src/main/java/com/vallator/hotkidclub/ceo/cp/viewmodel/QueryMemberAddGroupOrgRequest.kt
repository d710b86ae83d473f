/*
 * Builds a request body from the member key, the product group id and the signed-in user's key
 * sent as opMemberKey. It posts the body through the view model's repository and hands the parsed
 * list to QueryMemberAddGroupOrgResult.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.AreaBranchCompanyInfo
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

private class QueryMemberAddGroupOrgRequest(
    val memberKey: String,
    val productGroupId: String,
    val model: SmallCommonViewModel,
    val success: ((List<AreaBranchCompanyInfo>?) -> Unit)?
) {
    /**
     * Suspends while the repository call runs, so it must be called from a coroutine.
     */
    suspend fun invoke() {
        mapOf(
            "memberKey" to memberKey,
            "productGroupId" to productGroupId,
            "opMemberKey" to LocalUserInfoManager.getMemberKey()
        )
            .toRequestBody()
            .let { model.mRepo.queryMemberAddGroupOrg(it) }
            .response {
                QueryMemberAddGroupOrgResult(success).invoke(it)
            }
    }
}
