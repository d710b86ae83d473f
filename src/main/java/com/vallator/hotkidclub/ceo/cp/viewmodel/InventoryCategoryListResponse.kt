/*
 * Publishes the response's category list to mInvCategoryLiveData. When data or categoryInfo is
 * null it publishes an empty list, and entries failing isNotNull are filtered out first.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectInventoryCategory

internal suspend fun CustomerVisitInventoryViewModel.inventoryCategoryListResponse(
    response: ObjectInventoryCategory
) {
    mInvCategoryLiveData.value =
        (response.data?.categoryInfo ?: mutableListOf<CategoryBean>()).filter { it.isNotNull() }
}
