/*
 * Unpacks a paged review-list response for the optional success callback: records passes through
 * unchanged and may be null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.UpdatePartnerBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

/**
 * @Function: response
 */
internal class SmallPartnerManagerViewModelUpdateApplyReviewListResponse(
    /**
     * @param success 成功回调（UpdatePartnerBean 审核信息）
     */
    private val success: ((List<UpdatePartnerBean>?, pages: Int) -> Unit)?
) {
    suspend operator fun invoke(response: ObjectBaseBeanWithNull<CommonBeanList<UpdatePartnerBean>>) {
        // With null data the callback still runs, getting null records and 0 pages.
        success?.invoke(response.data?.records, response.data?.pages ?: 0)
    }
}
