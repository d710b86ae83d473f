/*
 * Loads the categories that are not arranged for an activity. It publishes them to the same
 * mArrangeCategoryLiveData that the arranged-category request writes, so whichever response
 * arrives last wins. Failures go to handleNotArrangeCategoryError and successes go to
 * handleNotArrangeCategoryInfo.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.common.bean.ActDisplayCategoryBean
import com.vallator.hotkidclub.ceo.common.bean.CategoryResponse
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * Each categoryInfo entry becomes an ActDisplayCategoryBean with 0 first and false last. If data
 * or categoryInfo is null, an empty list is published as content, not as an error.
 */
internal fun SmallBArrangeViewModel.handleNotArrangeCategoryInfo(result: ObjectBaseBeanWithNull<CategoryResponse>) {
    val list = arrayListOf<ActDisplayCategoryBean>()
    result.data?.categoryInfo?.forEach {
        list.add(ActDisplayCategoryBean(0, it.catKey, it.displayName, false))
    }
    mArrangeCategoryLiveData.value = Lcee.content(list)
}

internal suspend fun SmallBArrangeViewModel.requestNotArrangeCategoryInfo(
    actId: String,
    partnersMemberKey: String?,
    productGroupId: String
) {
    // Unlike the arranged request, this body has no displayCustomerId or display type. The member
    // key falls back to the logged-in user's when none is given.
    val params = mapOf(
        "actId" to actId,
        "memberKey" to if (partnersMemberKey.isNullOrEmpty()) LocalUserInfoManager.getMemberKey() else partnersMemberKey,
        "productGroupId" to productGroupId
    )
    val body = OkhttpUtils.objToRequestBody(params)
    response(
        mRepo.getNotActCategoryList(body),
        { handleNotArrangeCategoryError(it) },
        { handleNotArrangeCategoryInfo(it) }
    )
}
