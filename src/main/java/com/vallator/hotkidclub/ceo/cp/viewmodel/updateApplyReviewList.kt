/*
 * Fetches one page of update-apply review records, ten per page, for the locally stored member
 * key, and passes the list and total to the callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.UpdatePartnerBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * des 更新申请记录接口
 */
suspend fun SmallPartnerManagerViewModel.updateApplyReviewList(
    pageNum : Int,
    success : (List<UpdatePartnerBean> ,total : Int ) -> Unit
) = mRepo.updateApplyReviewList(mapOf(
    "pageNum" to pageNum,
    "pageSize" to 10,
    "opMemberKey" to LocalUserInfoManager.getMemberKey()
).toRequestBody()).response {
    // Missing response data gives an empty list and a total of zero.
    success(it.data?.records ?: emptyList(), it.data?.total ?: 0)
}
