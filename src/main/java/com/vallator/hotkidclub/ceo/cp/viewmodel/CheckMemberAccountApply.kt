/*
 * Checks whether a member account may be created by sending the account type, identity, name,
 * mobile and product group to the repository, then hands the reply to the check handler.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerCompanyInfoBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 建档资格校验
 */
suspend fun SmallPartnerManagerViewModel.checkMemberAccountApply(
    memberAccountType:Int,
    idNumber: String,
    memberName: String,
    mobileNumber: String,
    productGroupId: String,
    potentialChangeFlag: Int,
    potentialMemberKey: String,
    success: ((PartnerCompanyInfoBean) -> Unit)?
){
    val param = mutableMapOf<String, Any?>().apply {
        put("memberAccountType", memberAccountType)
        put("idNumber", idNumber)
        put("memberName",memberName)
        put("mobileNumber",mobileNumber)
        put("productGroupId",productGroupId)
        // Both potential fields are sent only when the flag is 1; for example, flag 0 leaves them
        // out and potentialMemberKey is ignored.
        if (potentialChangeFlag == 1) {
            put("potentialChangeFlag",potentialChangeFlag)
            put("potentialMemberKey",potentialMemberKey)
        }
    }.toRequestBody()
    response(
        mRepo.checkMemberAccountApply(param),
        success = {
            handleCheckMemberAccountApplyResponse(it, success)
        }
    )
}
