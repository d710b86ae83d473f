/*
 * Turns the partner regions in a reply into unselected structure entries for one level of the
 * product group, area and company levels. It then passes the regions, the entries and the caller's
 * position to the optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerRegionBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil

class QueryRegionByMemberKeyResponse(
    private val callback: ((MutableList<PartnerRegionBean>, List<StructureBean>, Int) -> Unit)?,
    private val position: Int,
    private val level: String,
) {
    suspend operator fun invoke(response: ObjectBaseListBeanWithNull<PartnerRegionBean>) {
        // With no data the callback is not called at all.
        val data = response.data ?: return
        val structureList = mutableListOf<StructureBean>()
        data.forEach {
            var myLabelName = ""
            var myKey = ""
            // The level decides the label and parent key. "2" labels by area with its product
            // group as parent, and "3" labels by company with its area as parent. "1" has no
            // parent key, and any other level leaves both as empty strings.
            when (level) {
                "1" -> {
                    myLabelName = it.productGroupName ?: ""
                }
                "2" -> {
                    myLabelName = it.areaName ?: ""
                    myKey = it.productGroupName ?: ""
                }
                "3" -> {
                    myLabelName = it.companyName ?: ""
                    myKey = it.areaName ?: ""
                }
            }
            // Parent and next level come from CityLevelUtil applied to this level string.
            structureList.add(
                StructureBean(
                    "",
                    name = myLabelName,
                    isSelect = false,
                    parentLevel = CityLevelUtil.filterParentLevel(this.level),
                    nextLevel = CityLevelUtil.filterNextLevel(this.level),
                    parentCode = myKey,
                    currentLevel = this.level,
                )
            )
        }
        // Each region adds exactly one entry, so the regions and the entries line up by index.
        this.callback?.invoke(data.toMutableList(), structureList, this.position)
    }
}
