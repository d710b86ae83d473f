/*
 * Extension functions on SmallGuideMainViewModel that fetch guide categories and their SKU lists.
 * The two queries put string parameters in a map, turn it into a request body with OkhttpUtils and
 * send it through mRepo. On failure, only the error message is shown as a toast. On success, a
 * null payload becomes an empty list before it reaches the optional callback. SKU lists, whether
 * fetched or passed in as a search result, go through handlerSkuData first.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.GuideSkuBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast

suspend fun SmallGuideMainViewModel.queryActGuideCategoryList(
    actGuideCategoryQueryFlag: String,
    partnerMemberKey: String,
    success: ((categoryList: List<CategoryBean>) -> Unit)?
) {

    val map = mutableMapOf<String, String>()
    map["actGuideCategoryQueryFlag"]= actGuideCategoryQueryFlag
    map["partnerMemberKey"]= partnerMemberKey

    val body = OkhttpUtils.objToRequestBody(map)
    // The success callback is never called when the request fails, so callers get no result on
    // error.
    mRepo.queryActGuideCategoryList(body!!).response(
        onError = {
            it.msg?.showToast()
        },
        onSuccess = {
            success?.invoke(it.data?.categoryInfo ?: mutableListOf())
        })
}

suspend fun SmallGuideMainViewModel.queryActGuideCategorySkuList(
    catKey: String,
    actId: String,
    guideMemberKey: String,
    partnerMemberKey: String,
    actGuideCategoryQueryFlag: String,
    customerName: String,
    possDate: String,
    success: ((skuList: List<GuideSkuBean>) -> Unit)?
) {

    val map = mutableMapOf<String, String>()
    map["catKey"]= catKey
    map["actId"]= actId
    map["guideMemberKey"]= guideMemberKey
    map["partnerMemberKey"]= partnerMemberKey
    map["actGuideCategoryQueryFlag"]= actGuideCategoryQueryFlag


    // The two role checks are independent: if both are true, both keys are sent, and if neither
    // is, both are left out.
    if (LocalUserInfoManager.isLongGuideBD()) {
        //长线BD 品牌名称
        map["customerName"]= customerName
    }
    if (LocalUserInfoManager.isShortGuideBD()) {
        //短线BD 开始时间
        map["possDate"]= possDate
    }
    val body = OkhttpUtils.objToRequestBody(map)

    // The callback receives the same list object that handlerSkuData was just given.
    mRepo.queryActGuideCategorySkuList(body!!).response(
        onError = {
            it.msg?.showToast()
        },
        onSuccess = {
            val skuList = it.data ?: mutableListOf()
            //处理返回的数据
            handlerSkuData(skuList)
            success?.invoke(skuList)
        })
}

/**
 * Applies the same empty-list fallback and handlerSkuData step to a result already in hand,
 * without sending a request.
 */
suspend fun SmallGuideMainViewModel.queryActGuideCategorySkuSearchResult(
    result: ObjectBaseListBeanWithNull<GuideSkuBean>,
    success: ((skuList: List<GuideSkuBean>) -> Unit)?
) {

    val skuList = result.data ?: mutableListOf()
    handlerSkuData(skuList)
    success?.invoke(skuList)
}
