/*
 * Queries a partner's SKUs for one category and passes a successful reply to
 * applyGuideCategorySkuList.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.cp.bean.ArrangeInventoryBean
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast

/**
 * 查询合伙人sku列表
 */
internal suspend fun SmallBArrangeViewModel.requestGuideCategorySkuList(
    catKey: String,
    partnerMemberKey: String,
    success: ((List<ArrangeInventoryBean>) -> Unit)?,
) {
    val params = mutableMapOf<String, Any>().apply {
        this["catKey"] = catKey
        this["partnerMemberKey"] = partnerMemberKey
    }
    val requestBody = OkhttpUtils.objToRequestBody(params)
    response(mRepo.queryPartnerMemberSkuInfoList(requestBody!!), {
        // On failure a toast is shown only when a message exists, and the success callback is not
        // called on this path.
        it.msg?.let { showToast(it) }
    }, {
        applyGuideCategorySkuList(it, success)
    })
}
