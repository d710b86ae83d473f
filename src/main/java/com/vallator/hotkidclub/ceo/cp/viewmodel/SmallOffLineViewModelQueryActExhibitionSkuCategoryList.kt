/*
 * Requests the SKU category list of one activity by its id through mRepo; response gets a first
 * block that toasts the result's msg and a trailing block that hands the categories on.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast

suspend fun SmallOffLineViewModel.queryActExhibitionSkuCategoryListRequest(
    actId: String,
    success: ((data: List<CategoryBean>) -> Unit)?
) {
    val map = mutableMapOf<String, String>().apply {
        put("actId", actId)
    }
    val body = map.toRequestBody()
    val bean = mRepo.queryActExhibitionSkuCategoryList(body)
    bean.response({
        it.msg?.let { msg ->
            showToast(msg)
        }
    }) {
        // Null data or categoryInfo becomes an empty list, so success never receives null.
        success?.invoke(it.data?.categoryInfo ?: mutableListOf())
    }
}
