/*
 * Tags each returned area with its parent code and its current, parent and next levels, then
 * returns the areas and the caller's position.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.AreaBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryArea
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil

suspend fun applyAreaInfo(
    area: ObjectQueryArea,
    callback: (List<AreaBean>?, Int) -> Unit,
    position: Int,
    parentCode: String,
    level: String
) {
    // If data is null, tagging is skipped and the callback still receives null.
    area.data?.forEach {
        it.parentCode = parentCode
        it.currentLevel = level
        it.parentLevel = CityLevelUtil.filterParentLevel(level)
        // The parent and next levels are both derived from the level that was requested.
        it.nextLevel = CityLevelUtil.filterNextLevel(level)
    }
    callback.invoke(area.data, position)
}
