/*
 * Loads one update flow's detail as an UpdatePartnerInfoBean, posting the signed-in member key as
 * opMemberKey beside the flow id, and passes the bean to the caller through the optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.UpdatePartnerInfoBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun SmallPartnerManagerViewModel.queryUpdateApplyDetail(
    memberUpdateFlowId: String,
    success: ((UpdatePartnerInfoBean) -> Unit)?
) {
    // linkedMapOf keeps these entries in the order they are set.
    val params = linkedMapOf<String, Any?>()
    params["opMemberKey"] = LocalUserInfoManager.getMemberKey()
    params["memberUpdateFlowId"] = memberUpdateFlowId

    mRepo.queryUpdateApplyDetail(
        params.toRequestBody()
    ).response {
        // the response wrapper may carry no data
        success?.invoke(it.data)
    }
}
