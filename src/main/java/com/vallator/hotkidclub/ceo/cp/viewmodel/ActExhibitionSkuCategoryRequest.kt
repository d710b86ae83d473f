/*
 * Sends the four-field request for a small offline activity's exhibition categories and SKUs
 * through mRepo, then passes the reply to response. Its success branch goes to
 * handleCategorySkuInfo, and its error branch toasts the reply's message when that message is
 * non-null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.CategorySkuInfoBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.response
import java.util.LinkedHashMap

/***
小型线下活动展示清单品类及SKU数据
 */
suspend fun SmallOffLineViewModel.requestActExhibitionSkuCategory(catKey: String, actId: String, actDate: String, actAddress: String, success: (List<CategorySkuInfoBean>?) -> Unit) {
    // A LinkedHashMap keeps the four keys in the order they are put.
    val reqMap = LinkedHashMap<String, String>().apply {
        put("catKey", catKey)
        put("actId", actId)
        put("actDate", actDate)
        put("actAddress", actAddress)
    }
    val bean = mRepo.queryActExhibitionSkuCategorySkuInfoList(reqMap.toRequestBody())
    response(
        bean,
        error = {
            it.msg?.showToast()
        },
        success = {
            handleCategorySkuInfo(it, success)
        }
    )
}
