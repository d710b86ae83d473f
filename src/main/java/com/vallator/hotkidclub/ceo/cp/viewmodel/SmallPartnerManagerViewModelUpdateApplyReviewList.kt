/*
 * Fetches one page of member-update applications awaiting review. invoke posts the page number, a
 * fixed page size and the current member key to updateApplyReviewList. It then hands the response
 * to SmallPartnerManagerViewModelUpdateApplyReviewListResponse, which passes the records and page
 * count to the callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.UpdatePartnerBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * @Function: 修改申请审核列表
 */
internal class SmallPartnerManagerViewModelUpdateApplyReviewList(
    /**
     * @param pageNum 第几页
     */
    private val pageNum: Int,
    private val viewModel: SmallPartnerManagerViewModel,
    /**
     * @param success 成功回调（UpdatePartnerBean 审核信息）
     */
    private val success: ((List<UpdatePartnerBean>?, pages: Int) -> Unit)?
) {
    suspend operator fun invoke() {
        val body = linkedMapOf<String, Any>().apply {
            this["pageNum"] = pageNum
            // Page size is fixed at 10; callers choose only pageNum.
            this["pageSize"] = 10
            this["opMemberKey"] = LocalUserInfoManager.getMemberKey()
        }.toRequestBody()
        viewModel.mRepo.updateApplyReviewList(body).response {
            SmallPartnerManagerViewModelUpdateApplyReviewListResponse(success)(it)
        }
    }
}
