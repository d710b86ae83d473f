/*
 * Runs the same staff query as the point-code version, but scoped to a branch and without
 * free-text filtering; the member key comes from local user info.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun PartnersViewModel.queryBusinessBDServicePersonnelByBranch(
    branch: String,
    identityType: String,
    postType: String,
    successCallback: (data: List<PartnerBean>) -> Unit
) {

    val req = mutableMapOf<String, Any>().apply {
        put("branch", branch)
        put("memberKey", LocalUserInfoManager.getMemberKey())
        put("identityType", identityType)
        put("postType", postType)
    }.toRequestBody()
    // Null data is turned into an empty list before the callback; only success is handled here.
    mRepo.queryBusinessBDServicePersonnelByBranch(req).response(result = {
        successCallback.invoke(it.data ?: emptyList())
    })
}
