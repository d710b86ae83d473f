/*
 * Tags each returned area with parentCode and with the current, parent and next levels derived
 * from level. It then passes the list and the caller's position to callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.AreaBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryArea
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil

fun queryAreaInfoCallback(
    area: ObjectQueryArea,
    position: Int,
    parentCode: String,
    level: String,
    callback: ((List<AreaBean>?, Int) -> Unit),
) {
    // A null data list skips tagging and reaches callback as null.
    area.data?.forEach {
        it.parentCode = parentCode
        it.currentLevel = level
        it.parentLevel = CityLevelUtil.filterParentLevel(level)
        it.nextLevel = CityLevelUtil.filterNextLevel(level)
    }
    callback(area.data, position)
}
