/*
 * Fetches the display SKUs of one activity detail and publishes them to mArrangeSkuListLiveData.
 * It presets each SKU's select and enable flags from actChoiceFlag and the checked SKU ids. A
 * failed call and a successful call with null data both end in the same empty-message error state.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun SmallBArrangeViewModel.requestArrangeSkuListInfo(
    actDetailId: String,
    partnersMemberKey: String?,
    productGroupId: String,
    actChoiceFlag: Int,
    checkSkuId: ArrayList<String>
) {
    LinkedHashMap<String, String>().apply {
        put("actDetailId", actDetailId)
        // Fall back to the logged-in user's member key when no partner key is given
        put(
            "memberKey",
            if (partnersMemberKey.isNullOrEmpty()) LocalUserInfoManager.getMemberKey() else partnersMemberKey)
        put("productGroupId", productGroupId)
    }.let {
        mRepo.queryActDisplaySkuInfo(
            OkhttpUtils.objToRequestBody(it)
        )
    }.response({
        mArrangeSkuListLiveData.value = Lcee.error(Throwable(""))
    }, {
        val skuList = this.data
        // Null data is treated like a failed call, not like an empty list.
        if (skuList == null) {
            mArrangeSkuListLiveData.value = Lcee.error(Throwable(""))
        } else {
            // Pre-select the already checked SKUs only when no activity has been chosen yet
            if (actChoiceFlag == 0) {
                // This only sets select to true and never clears it. A SKU the server already
                // marked as selected stays selected even when it is not in checkSkuId.
                skuList.filter { checkSkuId.contains(it.sku) }.forEach {
                    it.select = true
                }
            }
            skuList.forEach {
                // When actChoiceFlag is 1, every SKU is disabled and none is preselected. When it
                // is 0, the checked SKUs are selected and every SKU is enabled. Any other value,
                // such as 2, enables every SKU but preselects none.
                it.enable = actChoiceFlag != 1
            }
            mArrangeSkuListLiveData.value = Lcee.content(skuList)
        }
    })
}
