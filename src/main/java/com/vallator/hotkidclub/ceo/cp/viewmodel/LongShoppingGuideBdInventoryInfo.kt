/*
 * Packs the act, guide, partner and customer strings into a request body and queries the
 * repository for long shopping-guide inventory, handing the returned list of monthly SKU records
 * to the caller.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.GuideBdSkuMonthInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallGuideMainViewModel.getLongShoppingGuideBdInventoryInfo(
    actId: String,
    guideMemberKey: String,
    partnerMemberKey: String,
    customerName: String,
    success: (List<GuideBdSkuMonthInfoBean>?) -> Unit
) {
    val dataMap = mutableMapOf<String, String>()
    dataMap["actId"] = actId
    dataMap["guideMemberKey"] = guideMemberKey
    dataMap["partnerMemberKey"] = partnerMemberKey
    dataMap["customerName"] = customerName
    // The !! throws if the map cannot be turned into a body; a message in the first branch is
    // toasted, and a null one is silently skipped.
    mRepo.queryLongShoppingGuideBdInventoryInfo(OkhttpUtils.objToRequestBody(dataMap)!!)
        .response({
            it.msg?.let { it1 -> showToast(it1) }
        }, {
            success.invoke(it.data)
        }
        )
}
