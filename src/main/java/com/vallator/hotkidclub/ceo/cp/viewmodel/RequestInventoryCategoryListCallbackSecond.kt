/*
 * Does the same as requestInventoryCategoryListCallback: filters category entries through
 * isNotNull, then assigns them to mInvCategoryLiveData.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectInventoryCategory

fun CustomerVisitInventoryViewModel.requestInventoryCategoryListCallbackSecond(category: ObjectInventoryCategory) {
    val list = (category.data?.categoryInfo ?: mutableListOf())
        .filter { it.isNotNull() }
        .toMutableList()
    mInvCategoryLiveData.value = list
}
