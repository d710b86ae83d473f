/*
 * Builds the request for checking a member account application and sends it through the view
 * model's repository as a suspending call. The result's data then goes to an optional callback.
 * Callers supply the form values when they construct it, then invoke it from a coroutine.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerCompanyInfoBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.response

class CheckMemberAccountApplyRequest(
    private val memberAccountType: Int,
    private val bankCardNumber: String,
    private val idNumber: String,
    private val memberName: String,
    private val mobileNumber: String,
    private val potentialChangeFlag: Int,
    private val potentialMemberKey: String,
    private val viewModel: SmallPartnerManagerViewModel,
    private val success: ((PartnerCompanyInfoBean) -> Unit)?
) {

    suspend operator fun invoke() {
        // The map holds Any, so the integer account type and the string fields can share one map
        // before it becomes a request body.
        val params = mutableMapOf<String, Any>()
        params["memberAccountType"] = memberAccountType
        params["bankCardNumber"] = bankCardNumber
        params["idNumber"] = idNumber
        params["memberName"] = memberName
        params["mobileNumber"] = mobileNumber
        // The potential member fields are only sent when a change is flagged
        if (potentialChangeFlag == 1) {
            params["potentialChangeFlag"] = potentialChangeFlag
            params["potentialMemberKey"] = potentialMemberKey
        }
        // Only the result branch of response is given here. The success callback gets it.data and
        // is skipped when it is null.
        viewModel.mRepo.checkMemberAccountApply(params.toRequestBody()).response(
            result = {
                success?.invoke(it.data)
            }
        )
    }
}
