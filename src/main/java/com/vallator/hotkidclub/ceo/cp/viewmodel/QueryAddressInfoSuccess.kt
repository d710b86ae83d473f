/*
 * Tags each returned structure entry with its parent code and its current, parent and next levels,
 * then passes the list and position to the callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil

internal fun ObjectBaseListBeanWithNull<StructureBean>.queryAddressInfoSuccess(
    success: ((List<StructureBean>?, Int) -> Unit),
    position: Int,
    parentCode: String,
    level: String
){
    //返回结构的时候标注父Code值
    data?.forEach {
        it.parentCode = parentCode
        it.currentLevel = level
        it.parentLevel = CityLevelUtil.filterParentLevel(level)
        it.nextLevel = CityLevelUtil.filterNextLevel(level)
    }
    // A null data list skips the tagging but still reaches the callback.
    success(data, position)
}
