/*
 * Builds a salary-info request for one member at one query time, then hands the call to
 * memberProfitResponseBlock.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallBProfitViewModel.loadMemberProfitInfo(
    partnerMemberKey: String?,
    queryTime: String?,
) {

    val paramMap = mutableMapOf<String, String?>()
    // Both a null and an empty partner key fall back to the logged-in user's member key.
    paramMap["memberKey"] = if (partnerMemberKey.isNullOrEmpty()) {
        LocalUserInfoManager.getMemberKey()
    } else {
        partnerMemberKey
    }
    paramMap["queryTime"] = queryTime

    response(mRepo.getMemberSalaryInfo(OkhttpUtils.objToRequestBody(paramMap)), success = memberProfitResponseBlock)
}
