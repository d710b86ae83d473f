/*
 * Builds the detail query from the caller's ids plus the local user's channel and sends it through
 * mRepo. The outcome goes to mArrangeDetailLiveData: a failure posts an error directly, and a
 * success passes through applyActDetail with the same position.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 查询活动详情数据
 */
internal suspend fun SmallBArrangeViewModel.requestActDetailInfo(
    actDetailId: String,
    standardType: String,
    displayCustomerId: String,
    partnersMemberKey: String?,
    position: Int,
) {
    val param = mutableMapOf<String, Any>().apply {
        this["actDetailId"] = actDetailId
        this["standardType"] = standardType
        this["displayCustomerId"] = displayCustomerId
        // A null or empty partner key falls back to the logged-in user's member key, so the query
        // uses the partner only when one is given.
        this["memberKey"] =
            if (partnersMemberKey.isNullOrEmpty()) LocalUserInfoManager.getMemberKey() else partnersMemberKey
        this["channelId"] = LocalUserInfoManager.getChannelId()
    }

    val requestBody = OkhttpUtils.objToRequestBody(param)

    //查询活动详情
    response(
        mRepo.queryActDetailInfo(requestBody!!),
        {
            mArrangeDetailLiveData.value = Lcee.error(Throwable(it.msg ?: ""))
        },
        {
            applyActDetail(it, position)
        }
    )
}
