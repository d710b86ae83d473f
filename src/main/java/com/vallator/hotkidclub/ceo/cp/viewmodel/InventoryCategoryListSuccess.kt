/*
 * Publishes the category list from a successful response to mInvCategoryLiveData. A null data or
 * categoryInfo becomes an empty list, and only entries passing isNotNull are kept.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectInventoryCategory

internal suspend fun CustomerVisitInventoryViewModel.inventoryCategoryListSuccess(category: ObjectInventoryCategory) {
    mInvCategoryLiveData.value = (category.data?.categoryInfo ?: mutableListOf<CategoryBean>()).filter { it.isNotNull() }
}
