/*
 * Asks the repository for the detail of one member update flow on behalf of the logged-in member.
 * It passes the returned data, possibly null, to the optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.UpdateExamineBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

import java.util.LinkedHashMap

/**
 *
 * @param successCallback 成功回调
 */
suspend fun SmallPartnerManagerViewModel.queryReviewUpdateApplyDetailRequest(
    flowId: String?,
    successCallback: ((UpdateExamineBean?) -> Unit)? = null
) {
    val map = LinkedHashMap<String, Any?>()
    map["opMemberKey"] = LocalUserInfoManager.getMemberKey()
    // A null flowId is still put into the map under this key.
    map["memberUpdateFlowId"] = flowId
    mRepo.queryReviewUpdateApplyDetail(map.toRequestBody()).response(
        result = {
            successCallback?.invoke(it.data)
        }
    )
}
