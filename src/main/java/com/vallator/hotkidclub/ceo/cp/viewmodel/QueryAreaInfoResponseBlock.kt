/*
 * Stamps each returned AreaBean with the request's parentCode and level and with the neighbouring
 * levels from CityLevelUtil, then hands the list and position to callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.AreaBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryArea
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil

internal fun queryAreaInfoResponseBlock(callback: (List<AreaBean>?, Int) -> Unit,
                                       position: Int, parentCode: String, level: String): suspend (ObjectQueryArea) -> Unit = {
    // 为每个区域补全上级编码和层级信息
    (it.data)?.run {
        forEach {
                bean->
                    bean.parentCode = parentCode
                    bean.currentLevel = level
                    bean.parentLevel = CityLevelUtil.filterParentLevel(level)
                    bean.nextLevel = CityLevelUtil.filterNextLevel(level)
        }
    }
    callback(it.data, position)
    Unit
}
