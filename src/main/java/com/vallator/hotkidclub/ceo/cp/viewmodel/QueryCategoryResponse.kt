/*
 * Delivers the category reply to success, first marking preselected children on the IO dispatcher
 * when a selection is given.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CategoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SmallSkuViewModel.queryCategoryResponse(
    response: ObjectBaseListBeanWithNull<CategoryBean>,
    checkData: List<String>?,
    success: ((data: List<CategoryBean>) -> Unit)?
) {
    // With no selection, flags stay exactly as received.
    if (checkData.isNullOrEmpty()) {
        success?.invoke(response.data ?: emptyList())
        return
    }
    val data = response.data ?: emptyList()
    withContext(Dispatchers.IO) { markCategoryChecks(data, checkData) }
    // When data is non-null it is the same list that was marked, so the callback sees the updated
    // flags.
    success?.invoke(response.data ?: emptyList())
}
