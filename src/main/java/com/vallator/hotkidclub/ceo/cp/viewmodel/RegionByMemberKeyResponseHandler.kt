/*
 * Converts a region list response into StructureBean items for one tree level. The optional
 * callback then receives both the raw list and the converted list, along with the caller's
 * position.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerRegionBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil

internal fun handleRegionByMemberKeyResponse(
    response: ObjectBaseListBeanWithNull<PartnerRegionBean>,
    callback: ((List<PartnerRegionBean>?, MutableList<StructureBean>, Int) -> Unit)?,
    position: Int,
    level: String,
    parentName: String?
) {
    // If data is null, no beans are built and the callback is skipped.
    response.data?.apply {
        val structureBeans =
            map {
                // Level "1" rows take the product group name and an empty parent name. Deeper
                // levels take the organization name and the given parent name, each falling back
                // to empty. Every item shares the parent and next levels that CityLevelUtil
                // derives from level.
                StructureBean(
                    it.productGroupId ?: "",
                    if (level == "1") it.productGroupName ?: "" else it.organizationName ?: "",
                    false,
                    parentName = if (level == "1") "" else parentName ?: "",
                    currentLevel = level,
                    parentLevel = CityLevelUtil.filterParentLevel(level),
                    nextLevel = CityLevelUtil.filterNextLevel(level)
                )
            }.toMutableList()
        callback?.invoke(this, structureBeans, position)
    }
}
