/*
 * Builds the activity-detail request from the given ids, a member key and the channel id, then
 * sends it through the view model's repository. The response goes to ActDetailErrorHandler or
 * ActDetailSuccessHandler, and both of them write to the view model's detail LiveData.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 活动详情
 */
internal class ActDetailQuery(
    private val actDetailId: String,
    private val standardType: String,
    private val displayCustomerId: String,
    private val partnersMemberKey: String?,
    private val model: SmallBArrangeViewModel,
    private val position: Int,
) {
    suspend fun run() {
        // 此处有更换合作member
        val memberKey = if (partnersMemberKey.isNullOrEmpty()) {
            LocalUserInfoManager.getMemberKey()
        } else {
            partnersMemberKey
        }
        val params = mutableMapOf<String, String>().apply {
            put("actDetailId", actDetailId)
            put("standardType", standardType)
            put("displayCustomerId", displayCustomerId)
            put("memberKey", memberKey)
            put(
                "channelId",
                LocalUserInfoManager.getChannelId()
            )
        }
        val requestBody = OkhttpUtils.objToRequestBody(params)
        // The position is handed only to the success handler, which wraps it together with the
        // returned detail bean.
        model.mRepo.queryActDetailInfo(requestBody).response(
            ActDetailErrorHandler(model),
            ActDetailSuccessHandler(model, position)
        )
    }
}
