/*
 * Sends the current member key with branch, product group and search text to the repository's
 * member-info query, and passes the returned list to queryMemberInfoListByMemberKeyCallback.
 * Failures are left to the response helper.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun PartnersViewModel.queryMemberInfoListByMemberKeyRequest(
    branchName: String?,
    productGroupId: String?,
    queryContent: String?,
    success: ((List<PartnerBean>?) -> Unit)?
) =
    mRepo.queryMemberInfoListByMemberKey(OkhttpUtils.objToRequestBody(LinkedHashMap<String, Any?>().also {
        // A null filter becomes an empty string, so all four keys are always sent.
        it["branchName"] = branchName ?: ""
        it["productGroupId"] = productGroupId ?: ""
        it["queryContent"] = queryContent ?: ""
        it["memberKey"] = LocalUserInfoManager.getMemberKey()
    })!!).response { queryMemberInfoListByMemberKeyCallback(it, success) }
