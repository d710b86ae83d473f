/*
 * Posts actId and guideMemberKey as the request body to queryLongGuideBdSalaryInfo on the view
 * model's repository, then passes failCallback and a LongGuideBdSalarySuccessLambda to response.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.LongGuideBdSalaryInfo
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal class LongGuideBdSalaryRequestLambda(
    private val actId: Int,
    private val guideMemberKey: String,
    private val viewModel: SmallGuideMainViewModel,
    private val failCallback: () -> Unit,
    private val success: (LongGuideBdSalaryInfo) -> Unit,
) {
    suspend operator fun invoke() {
        val map = mutableMapOf<String, Any>()
        map["actId"] = actId
        map["guideMemberKey"] = guideMemberKey
        // The guide key comes from the caller here, not LocalUserInfoManager; the !! below throws
        // if the body is null.
        val requestBody = OkhttpUtils.objToRequestBody(map)
        response(viewModel.mRepo.queryLongGuideBdSalaryInfo(requestBody!!), { failCallback() }, LongGuideBdSalarySuccessLambda(success)::invoke)
    }
}
