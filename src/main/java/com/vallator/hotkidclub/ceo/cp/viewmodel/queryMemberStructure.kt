/*
 * Requests the member structure for a level and parent name. Each returned item is tagged with
 * that parent name, the current level and the parent and next levels derived from it. The list and
 * the caller's position are then passed back, so the caller can tell which request the results
 * belong to.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil

suspend fun VisitCustomerRootViewModel.queryMemberStructure(
    isPre: Int,
    level: String,
    parentName: String,
    failback: (() -> Unit)?,
    callback: (r: List<StructureBean>, position: Int) -> Unit,
    position: Int
) {

    response(mRepo.getMemberStructure(body = mutableMapOf<String, String>().apply {
        this["isPre"] = isPre.toString()
        this["level"] = level
        this["parentName"] = parentName
        // The member key is read from the locally stored user, not taken from a parameter.
        this["memberKey"] = LocalUserInfoManager.getMemberKey()
    }.toRequestBody()),
        error = {
            failback?.invoke()
        }, success = {
            it.data?.apply {
                // Items are changed in place, so callback gets the same objects with these fields
                // filled.
                forEach { item ->
                    item.parentName = parentName
                    item.currentLevel = level
                    item.parentLevel = CityLevelUtil.filterParentLevel(level)
                    item.nextLevel = CityLevelUtil.filterNextLevel(level)
                }
                // Runs only when data is non-null; position is passed back unchanged.
                callback(this, position)
            }
        })
}
