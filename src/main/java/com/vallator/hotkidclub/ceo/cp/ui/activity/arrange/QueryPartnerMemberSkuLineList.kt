/*
 * Fetches a partner member's SKU category lines and delivers them to an optional callback; the
 * request body carries only the partner key.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallBArrangeViewModel.queryPartnerMemberSkuLineList(
    partnerMemberKey: String,
    success: ((List<CategoryBean>) -> Unit)?
) {
    val map = mutableMapOf<String, String>()
    map["partnerMemberKey"] = partnerMemberKey
    val body = OkhttpUtils.objToRequestBody(map)

    val bean = mRepo.queryPartnerMemberSkuLineList(body!!)

    // The callback never receives null: missing data or categoryInfo becomes an empty list, and a
    // null callback skips delivery.
    bean.response(
        { it.msg?.showToast() },
        { success?.invoke(it.data?.categoryInfo ?: mutableListOf()) }
    )
}
