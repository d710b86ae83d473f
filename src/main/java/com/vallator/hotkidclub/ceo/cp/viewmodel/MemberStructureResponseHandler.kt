/*
 * Fills the display and hierarchy fields of each member-structure item in a list response, then
 * gives the list and the caller's position to the callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.MemberStructureBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil

internal fun handleMemberStructureResponse(
    response: ObjectBaseListBeanWithNull<MemberStructureBean>,
    callback: (MutableList<MemberStructureBean>, Int) -> Unit,
    position: Int,
    organizationType: String,
    parentName: String,
    level: String
) {
    // If data is null, nothing is filled and the callback never runs.
    response.data?.apply {
        forEach {
            // For organization type "0" the name is the product group name. For any other type it
            // is the organization name, or empty when that is null.
            val name = if ("0" == organizationType) {
                it.productGroupName
            } else {
                it.organizationName ?: ""
            }
            it.name = name
            it.code = it.productGroupId
            it.parentName = parentName
            // The parent code gets the item's own product group id, which is the same value as
            // code.
            it.parentCode = it.productGroupId
            it.currentLevel = level
            // All items share the same parent and next level, which CityLevelUtil derives from the
            // level passed in.
            it.parentLevel = CityLevelUtil.filterParentLevel(level)
            it.nextLevel = CityLevelUtil.filterNextLevel(level)
        }
        callback.invoke(this.toMutableList(), position)
    }
}
