/*
 * Posts a monthly customer-info save whose body map mixes string values with the customer list.
 * The reply's data field goes to an optional Boolean callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.TerminalMonthlyCustomerInfo
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallGuideMainViewModel.saveLongActShoppingMonthlyInfoRequest(
    actId: String,
    possFlowId: String,
    partnerMemberKey: String,
    list: List<TerminalMonthlyCustomerInfo>,
    success: ((isSuccess: Boolean) -> Unit)?
) {
    response(
        mRepo.saveLongActShoppingMonthlyInfo(OkhttpUtils.objToRequestBody(mutableMapOf<String, Any>().apply {
            this["actId"] = actId
            this["possFlowId"] = possFlowId
            // The guide key comes from the locally stored user rather than from a parameter,
            // unlike the partner key.
            this["guideMemberKey"] = LocalUserInfoManager.getMemberKey()
            this["partnerMemberKey"] = partnerMemberKey
            this["customerMonthLyInfos"] = list
        })!!),
        success = {
            success?.invoke(it.data)
        }
    )
}
