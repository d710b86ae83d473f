/*
 * Fetches the effect details of one large activity for the current member and passes the returned
 * data to the optional callback, which is reached only through the success lambda given to
 * response.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.ActivityEffectResponse
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 查询大型活动效果
 */
internal suspend fun SmallOffLineViewModel.queryEventMessageDetail(
    actId: String,
    actExhibitionStatus: String,
    success: ((activityEffectResponse: ActivityEffectResponse?) -> Unit)?
) {
    val param = mutableMapOf<String?, Any?>()
    param["actId"] = actId
    param["actExhibitionStatus"] = actExhibitionStatus
    // memberKey is read from LocalUserInfoManager at call time, so callers never supply it.
    param["memberKey"] = LocalUserInfoManager.getMemberKey()

    // The map is converted with toRequestBody before sending, unlike queryDictByType.
    val response = mRepo.queryEventMessageDetail(param.toRequestBody())

    //请求成功
    response(response, success = { response ->
        success?.invoke(response.data)
    })
}
