/*
 * Requests position info for one guide activity, identified by partner, date and activity id, and
 * passes the response's data to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.GuideActPosBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallGuideMainViewModel.queryGuideActPossInfo(
    partnerMemberKey: String,
    actDate: String,
    actId: Int,
    success: ((GuideActPosBean) -> Unit)?
) {
    // The guide key always comes from the logged-in member, never the caller; the !! throws on a
    // null body.
    OkhttpUtils.objToRequestBody(
        mapOf(
            "guideMemberKey" to LocalUserInfoManager.getMemberKey(),
            "partnerMemberKey" to partnerMemberKey,
            "actDate" to actDate,
            "actId" to actId,
        )
    )!!.run {
        mRepo.queryGuideActPossInfo(this).response(result = {
            success?.invoke(it.data)
        })
    }
}
