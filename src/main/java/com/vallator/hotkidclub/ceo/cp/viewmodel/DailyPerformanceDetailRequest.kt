/*
 * Requests the performance detail of one partner for an activity, tagged with the logged-in user's
 * member key as guideMemberKey. It passes the reply through response to
 * handleDailyPerformanceDetail.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PerformanceDetailBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response
import java.util.LinkedHashMap

/***
 * 小型线下活动-日常运营，指定合作即主卖人员的业绩详情信息
 */
suspend fun SmallOffLineViewModel.requestDailyPerformanceDetail(actId: String, partnerMemberKey: String, success: (PerformanceDetailBean?) -> Unit) {
    val reqMap = LinkedHashMap<String, String>().apply {
        put("actId", actId)
        put("partnerMemberKey", partnerMemberKey)
        // guideMemberKey is not a parameter; it is read from LocalUserInfoManager each time the
        // request is built.
        put("guideMemberKey", LocalUserInfoManager.getMemberKey())
    }
    val bean = mRepo.queryDailyPerformanceDetail(reqMap.toRequestBody())
    // Only a success branch is given here, so no error toast is shown for this request.
    response(
        bean,
        success = {
            handleDailyPerformanceDetail(it, success)
        }
    )
}
