/*
 * Posts the activity, partner, work date and logged-in member key to the repository's
 * queryDailyWorkInfo, then passes the returned GuideLongDayWorkBean to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.GuideLongDayWorkBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun queryDailyWorkInfo(
    actId: String,
    partnerMemberKey: String,
    workDate: String,
    model: SmallGuideMainViewModel,
    success: ((GuideLongDayWorkBean) -> Unit)?
) {
    val map = mutableMapOf<String, String>()
    map["actId"] = actId
    map["guideMemberKey"] = LocalUserInfoManager.getMemberKey()
    map["partnerMemberKey"] = partnerMemberKey
    map["workDate"] = workDate
    val requestBody = OkhttpUtils.objToRequestBody(map)
    // Only successBlock is named, so failure handling falls to response's default for its other
    // parameter.
    response(
        model.mRepo.queryDailyWorkInfo(requestBody!!),
        success = queryDailyWorkInfoSuccess(success)
    )
}
