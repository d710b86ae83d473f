/*
 * Asks the repository for SKUs not yet placed in a display activity and reports the outcome
 * through mArrangeSkuListLiveData. The request body carries the activity, category, member and
 * product group. A failed response posts an error with an empty message. A successful one is
 * handled by NotArrangeSkuListInfoResponseHandler, which gets the already checked SKU ids.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallBArrangeViewModel.requestNotArrangeSkuListInfo(
    actId: String,
    actDetailId: String,
    partnersMemberKey: String?,
    productGroupId: String,
    checkSkuId: ArrayList<String>
) {

    val requestData = OkhttpUtils.objToRequestBody(
        linkedMapOf(
            "actId" to actId,
            "catKey" to actDetailId,
            "memberKey" to if (partnersMemberKey.isNullOrEmpty()) LocalUserInfoManager.getMemberKey() else partnersMemberKey,
            "productGroupId" to productGroupId
        )
    )!!

    val response = mRepo.queryNotActDisplaySkuInfo(requestData)
    response(
        response,
        {
            mArrangeSkuListLiveData.value = Lcee.error(Throwable(""))
        },
        NotArrangeSkuListInfoResponseHandler(this, checkSkuId)
    )
}
