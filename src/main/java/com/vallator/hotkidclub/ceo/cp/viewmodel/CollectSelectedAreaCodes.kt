/*
 * Collects the area codes of selected streets into the caller-supplied list and returns that same
 * list.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeBean

import kotlinx.coroutines.CoroutineScope

// 挑选已选择的
internal class CollectSelectedAreaCodes(
    private val data: List<CustomerSaleScopeBean>,
    private val checkArrayId: ArrayList<String>
) : suspend (CoroutineScope) -> ArrayList<String> {
    override suspend operator fun invoke(scope: CoroutineScope): ArrayList<String> {
        // Scopes whose streetList is null or empty are skipped, and selected entries whose
        // areaCode equals "-1" are left out. The list is appended to without being cleared or
        // deduplicated, so any earlier entries stay.
        data.filter { it.streetList.isNullOrEmpty().not() }.forEach { items ->
            items.streetList.filter { it.isSelect && it.areaCode != "-1" }
                .forEach { checkArrayId.add(it.areaCode) }
        }
        return checkArrayId
    }
}
