/*
 * Builds the account-detail request from the member key and an apply id, sends it through the view
 * model's repository, and passes the reply to QueryMemberAccountDetailResponseLambda.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerInfoBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

class QueryMemberAccountDetailCoroutine(
    private val memberApplyId: String,
    private val viewModel: SmallPartnerManagerViewModel,
    private val success: ((PartnerInfoBean) -> Unit)?
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // The map allows null values because getMemberKey's result is stored without a check.
        val requestParam = mutableMapOf<String, Any?>()
        requestParam["memberKey"] = LocalUserInfoManager.getMemberKey()
        requestParam["memberApplyId"] = memberApplyId
        // The suspend call returns the reply body, and the response extension is given the lambda
        // that forwards its data.
        val body = viewModel.mRepo.queryMemberAccountDetail(requestParam.toRequestBody())
        body.response(result = QueryMemberAccountDetailResponseLambda(viewModel, success))
    }
}
