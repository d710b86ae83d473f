/*
 * Wraps the update flow id in a one-entry map and sends it through the view model's repository as
 * a review-info query, then passes the result to response.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.ReviewStateBean
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal class ReviewInfoRequest(
    private val memberUpdateFlowId: String,
    private val viewModel: SmallCommonViewModel,
    private val success: ((ReviewStateBean) -> Unit)?
) {
    suspend operator fun invoke() {
        // This body is built with OkhttpUtils.objToRequestBody, not with the toRequestBody
        // extension used by the brand-choice request.
        val body = OkhttpUtils.objToRequestBody(mutableMapOf<String, String>().apply {
            this["memberUpdateFlowId"] = memberUpdateFlowId
        })
        val bean = viewModel.mRepo.queryMemberUpdateApplyReviewInfo(body)
        response(bean, success = ReviewInfoResponseHandler(success)::invoke)
    }
}
