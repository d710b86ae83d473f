/*
 * Fetches a category list for an activity and product group through the repository's
 * getNotActCategoryList. The reply goes to NotArrangeCategoryInfoResponseHandler, which fills the
 * category LiveData. An error posts an error state to that same LiveData, so observers watch one
 * stream for both outcomes.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

class NotArrangeCategoryInfoRequest(
    private val actId: String,
    private val partnersMemberKey: String?,
    private val productGroupId: String,
    private val model: SmallBArrangeViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val requestBean = mapOf(
            "actId" to actId,
            "memberKey" to (if (partnersMemberKey.isNullOrEmpty()) LocalUserInfoManager.getMemberKey() else partnersMemberKey),
            "productGroupId" to productGroupId
        )
        val body = OkhttpUtils.objToRequestBody(requestBean)!!
        val bean = model.mRepo.getNotActCategoryList(body)
        bean.response(
            error = {
                model.mArrangeCategoryLiveData.value = Lcee.error(Throwable(""))
            },
            result = NotArrangeCategoryInfoResponseHandler(model)
        )
    }
}
