/*
 * Sets each child category's checked flag to whether its type value is in checkData; top-level
 * entries are untouched, and an empty selection clears every child.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CategoryBean

internal suspend fun markCategoryChecks(
    data: List<CategoryBean>,
    checkData: List<String>
) {
    data.forEach {
        it.childList?.forEach { itemCategory ->
            itemCategory.isChecked = if (checkData.isNotEmpty()) {
                checkData.contains(itemCategory.typeValue ?: "")
            } else false
        }
    }
}
