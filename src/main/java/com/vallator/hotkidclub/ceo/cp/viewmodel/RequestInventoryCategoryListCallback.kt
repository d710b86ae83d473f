/*
 * Keeps the response's category entries that pass isNotNull and assigns them to
 * mInvCategoryLiveData.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectInventoryCategory

fun CustomerVisitInventoryViewModel.requestInventoryCategoryListCallback(category: ObjectInventoryCategory) {
    // A null data or categoryInfo becomes an empty list, so the assignment still runs.
    val list = (category.data?.categoryInfo ?: mutableListOf())
        .filter { it.isNotNull() }
        .toMutableList()
    mInvCategoryLiveData.value = list
}
