/*
 * Annotates each store category in a reply, then hands the list and the request's position to the
 * callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StoreStructureBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil

/**
 * Fills in the code, name and level links of each returned category before passing the list on.
 */
internal class LevelCategoryResponseHandler(
    private val callback: (list: List<StoreStructureBean>?, position: Int) -> Unit,
    private val position: Int,
    private val parentTypeValue: String,
    private val level: String
) : suspend (ObjectBaseListBeanWithNull<StoreStructureBean>) -> Unit {
    override suspend fun invoke(result: ObjectBaseListBeanWithNull<StoreStructureBean>) {
        result.data?.forEach {
            // The category's own typeValue and typeDesc become the generic code and name, and each
            // entry records the requested parent value and level.
            it.code = it.typeValue
            it.name = it.typeDesc
            it.parentCode = parentTypeValue
            it.currentLevel = level
            // The neighbouring levels are derived from the requested level alone, so every entry
            // gets the same values.
            it.parentLevel = CityLevelUtil.filterParentLevel(level)
            it.nextLevel = CityLevelUtil.filterNextLevel(level)
        }
        // This runs even when data is null; the loop is then skipped and the callback receives
        // null.
        callback.invoke(result.data, position)
    }
}
