/*
 * Requests the monthly assessment progress of a long-term activity for one partner. The guide is
 * identified by the logged-in member key, and the result reaches success through
 * longActShoppingMonthlyInfoHandler.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.ActLongMonthInfoBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 长期活动月考核指标进度
 */
suspend fun SmallGuideMainViewModel.queryLongActShoppingMonthlyInfo(actId: String,partnerMemberKey:String, success: (ActLongMonthInfoBean) -> Unit) {
    val requestBody = mutableMapOf<String,Any>().apply {
        put("actId", actId)
        put("guideMemberKey",LocalUserInfoManager.getMemberKey())
        put("partnerMemberKey",partnerMemberKey)
    }.run {
        OkhttpUtils.objToRequestBody(this)
    }

    // failure handler is left at its default
    mRepo.queryLongActShoppingMonthlyInfo(requestBody!!).response {
        // The handler is built inside the response block and called at once with the response.
        longActShoppingMonthlyInfoHandler(success)(it)
    }

}
