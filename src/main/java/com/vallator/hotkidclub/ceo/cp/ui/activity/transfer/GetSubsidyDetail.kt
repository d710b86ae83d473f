/*
 * Fetches one subsidy's detail by id, adding the stored channel id and member key to the request
 * body, and hands the response's data to success.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.network.WorkSubsidyDetailBean

suspend fun SmallTransferConfirmedViewModel.getSubsidyDetail(
    id: String,
    success: (WorkSubsidyDetailBean) -> Unit
) {
    val map = LinkedHashMap<String, String>()
    map["id"] = id
    map["channelId"] = LocalUserInfoManager.getChannelId()
    map["memberKey"] = LocalUserInfoManager.getMemberKey()
    // success receives it.data rather than the whole response wrapper.
    response(mRepo.getSubsidyDetail(OkhttpUtils.objToRequestBody(map))) { success(it.data) }
}
