/*
 * Queries the SKUs of one activity detail and product group and publishes them to the view model's
 * SKU list LiveData. Success goes to ArrangeSkuListInfoResponseHandler, and failure posts an error
 * state to the same LiveData. As a suspend function it must be invoked from a coroutine.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

class ArrangeSkuListInfoRequest(
    private val actDetailId: String,
    private val partnersMemberKey: String?,
    private val productGroupId: String,
    private val model: SmallBArrangeViewModel,
    private val actChoiceFlag: Int,
    private val checkSkuId: ArrayList<String>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // A null or empty partnersMemberKey falls back to the locally stored member key, so one
        // request serves both a partner and the current user.
        val requestBean = mapOf(
            "actDetailId" to actDetailId,
            "memberKey" to (if (partnersMemberKey.isNullOrEmpty()) LocalUserInfoManager.getMemberKey() else partnersMemberKey),
            "productGroupId" to productGroupId
        )
        val body = OkhttpUtils.objToRequestBody(requestBean)!!
        val bean = model.mRepo.queryActDisplaySkuInfo(body)
        bean.response(
            error = {
                model.mArrangeSkuListLiveData.value = Lcee.error(Throwable(""))
            },
            result = ArrangeSkuListInfoResponseHandler(actChoiceFlag, model, checkSkuId)
        )
    }
}
