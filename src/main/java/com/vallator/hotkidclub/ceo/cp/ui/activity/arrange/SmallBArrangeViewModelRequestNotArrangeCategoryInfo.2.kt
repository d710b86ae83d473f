package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun SmallBArrangeViewModel.requestNotArrangeCategoryInfo(
    actId: String,
    partnersMemberKey: String?,
    productGroupId: String
) {
    // An empty or null partnersMemberKey falls back to the logged-in member key, so the request is
    // made for the current user.
    val params = mapOf(
        "actId" to actId,
        "memberKey" to if (partnersMemberKey.isNullOrEmpty()) LocalUserInfoManager.getMemberKey() else partnersMemberKey,
        "productGroupId" to productGroupId
    )
    val body = OkhttpUtils.objToRequestBody(params)
    response(
        mRepo.getNotActCategoryList(body),
        notArrangeCategoryError(this),
        notArrangeCategoryContent(this)
    )
}
