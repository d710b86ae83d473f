/*
 * Requests SaveActCockInfo for a partner, activity and date through the repository's
 * saveActCockInfo, using the logged-in member's key as guideMemberKey. The reply is routed to
 * failCallback or to the optional success callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.SaveActCockInfo
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun queryCockInfo(
    partnerMemberKey: String,
    actDate: String,
    actId: String,
    model: SmallGuideMainViewModel,
    failCallback: () -> Unit,
    success: ((SaveActCockInfo) -> Unit)?
) {
    val map = mutableMapOf<String, String>()
    map["guideMemberKey"] = LocalUserInfoManager.getMemberKey()
    map["partnerMemberKey"] = partnerMemberKey
    map["date"] = actDate
    map["actId"] = actId
    val body = OkhttpUtils.objToRequestBody(map)
    val bean = model.mRepo.saveActCockInfo(body!!)
    // The failure handler ignores the response, so callers learn only that the call failed, not
    // why.
    val failBlock: (ObjectBaseBeanWithNull<SaveActCockInfo>) -> Unit = { failCallback() }
    response(bean, failBlock, queryCockInfoSuccess(success))
}
