/*
 * Loads the SKUs not yet arranged for an activity and posts them to mArrangeSkuListLiveData as
 * content or error. SKUs in checkSkuId are marked selected again, and every returned SKU is
 * enabled.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun SmallBArrangeViewModel.requestNotArrangeSkuListInfo(
    actId: String,
    actDetailId: String,
    partnersMemberKey: String?,
    productGroupId: String,
    checkSkuId: ArrayList<String>
) {
    // actDetailId is sent as catKey. memberKey falls back to the logged-in user's key when
    // partnersMemberKey is null or empty.
    val params = mapOf(
        "actId" to actId,
        "catKey" to actDetailId,
        "memberKey" to if (partnersMemberKey.isNullOrEmpty()) LocalUserInfoManager.getMemberKey() else partnersMemberKey,
        "productGroupId" to productGroupId
    )
    val body = OkhttpUtils.objToRequestBody(params)
    response(
        mRepo.queryNotActDisplaySkuInfo(body),
        {
            // 接口请求失败
            mArrangeSkuListLiveData.value = Lcee.error(Throwable(""))
        },
        { response ->
            val responseData = response.data
            // A missing data payload gets the same empty-message error as a failed request.
            if (responseData == null) {
                mArrangeSkuListLiveData.value = Lcee.error(Throwable(""))
            } else {
                // 设置上次请求时已经选中了的数据的勾选状态
                responseData.filter { checkSkuId.contains(it.sku) }.forEach { it.select = true }
                // 所有数据均设置为可用
                responseData.forEach { it.enable = true }
                // For example, with checkSkuId ["A"] and SKUs A and B returned, A is selected, B
                // keeps its flag, and both are enabled.
                mArrangeSkuListLiveData.value =
                    Lcee.content(
                        responseData
                    )
            }
        }
    )
}
