/*
 * Tags each address structure entry with its parent code and its current, parent and next level
 * before handing the list back with position.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil

suspend fun queryAddressInfoResponse(
    response: ObjectBaseListBeanWithNull<StructureBean>,
    position: Int,
    parentCode: String,
    level: String,
    success: (List<StructureBean>?, Int) -> Unit
) {
    // A null list skips the tagging, but success is still called with null and position.
    response.data?.forEach {
        it.parentCode = parentCode
        it.currentLevel = level
        // Parent and next levels are derived from level by CityLevelUtil.
        it.parentLevel = CityLevelUtil.filterParentLevel(level)
        it.nextLevel = CityLevelUtil.filterNextLevel(level)
    }
    success(response.data, position)
}
