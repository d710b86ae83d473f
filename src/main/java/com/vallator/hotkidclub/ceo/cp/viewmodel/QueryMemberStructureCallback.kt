/*
 * Fills in each organization returned for a level with its display name, parent and level links,
 * then gives the list to the caller with its position.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.MemberStructureBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil

internal suspend  fun ObjectBaseListBeanWithNull<MemberStructureBean>.queryMemberStructureCallback(callback: (List<MemberStructureBean>, position: Int) -> Unit,position : Int,parentName : String,level : String) {
    val list = this.data
    // Null data means the callback never fires, but an empty list still reaches it.
    if (list != null) {
        list.forEach {
            // A missing organizationName becomes an empty name.
            it.name=it.organizationName?:""
            it.parentName=parentName
            // Only the parent's name is known here, so it also serves as the code.
            it.parentCode=parentName
            it.currentLevel =level
            it.parentLevel =CityLevelUtil.filterParentLevel(level)
            it.isSelect=false
            // For example, level "1" for another role, or any other level, takes its next level
            // from filterNextLevel.
            it.nextLevel = if (level == "1" && (LocalUserInfoManager.isSupervisor() || LocalUserInfoManager.isAreaGovernor())) {
//                Supervisors and area governors go straight to level "4"
                "4"
            } else {
                CityLevelUtil.filterNextLevel(level)
            }
        }
        callback.invoke(list, position)
    }


}
