/*
 * Builds the ActLongCockInfo query from the current guide's member key plus the given partner,
 * date and activity id, sends it through the view model's repository, and routes failure to
 * failCallback and success to a LongCockInfoSuccessLambda.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.ActLongCockInfo
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal class LongCockInfoRequestLambda(
    private val partnerMemberKey: String,
    private val actDate: String,
    private val actId: String,
    private val viewModel: SmallGuideMainViewModel,
    private val failCallback: () -> Unit,
    private val success: ((ActLongCockInfo) -> Unit)?,
) {
    suspend operator fun invoke() {
        val map = mutableMapOf<String, Any>()
        map["guideMemberKey"] = LocalUserInfoManager.getMemberKey()
        map["partnerMemberKey"] = partnerMemberKey
        map["date"] = actDate
        map["actId"] = actId
        // The !! below throws if objToRequestBody returns null, before any request is sent.
        val requestBody = OkhttpUtils.objToRequestBody(map)
        response(viewModel.mRepo.queryActLongCockInfo(requestBody!!), { failCallback() }, LongCockInfoSuccessLambda(success)::invoke)
    }
}
