/*
 * Requests the child areas of a parent code at one level, then passes them on to be tagged with
 * that level and parent.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.AreaBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallBCustomerViewModel.requestAreaInfo(
    level: String,
    partnerMemberKey: String?,
    isLimitProvince: Boolean,
    parentCode: String,
    source: Int,
    callback: (List<AreaBean>?, Int) -> Unit,
    position: Int
) {
    // The same level and parentCode sent here are reused to tag the results, and position is
    // passed through unchanged.
    mRepo.queryAreaInfo(
        OkhttpUtils.objToRequestBody(
            mapOf(
                "level" to level,
                "memberKey" to if (!partnerMemberKey.isNullOrEmpty()) (partnerMemberKey) else if (isLimitProvince) LocalUserInfoManager.getMemberKey() else "",
                "parentCode" to parentCode,
                "source" to source
            )
        )
    ).response {
        applyAreaInfo(it, callback, position, parentCode, level)
    }
}
