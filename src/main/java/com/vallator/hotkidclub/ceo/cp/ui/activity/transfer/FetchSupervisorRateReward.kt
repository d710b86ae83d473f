/*
 * Posts the stored channel and member with a year-month and currency type to the repository's
 * supervisor rate reward call; the optional success runs from the response block and receives no
 * data.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun fetchSupervisorRateReward(
    time: String?,
    currencyType: Int,
    viewModel: SmallTransferConfirmedViewModel,
    success: (() -> Unit)? = null
) {
    val params = mutableMapOf<String, Any>()
    params["channelId"] = LocalUserInfoManager.getChannelId()
    params["memberKey"] = LocalUserInfoManager.getMemberKey()
    // A null time is sent as an empty string rather than left out.
    params["theYearMonth"] = time.orEmpty()
    params["currencyType"] = currencyType
    val requestBody = OkhttpUtils.objToRequestBody(params)
    val bean = viewModel.mRepo.getSupervisorRateReward(requestBody)
    response(bean) {
        success?.invoke()
    }
}
