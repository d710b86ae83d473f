/*
 * Sends the organization query for one level of the member structure tree. The organization type
 * is chosen from the user's role and the level. The reply goes to handleMemberStructureResponse
 * with the caller's position, type, parent name and level unchanged.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.MemberStructureBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun SmallPartnerManagerViewModel.queryMemberStructure(
    level: String,
    productGroupId: String,
    parentName: String,
    error: (() -> Unit)?,
    callback: (MutableList<MemberStructureBean>, Int) -> Unit,
    position: Int
) {

    // For supervisors and area governors, level "1" maps to "0", "2" to "2" and "3" to "4". For
    // provincial directors, "1" maps to "0" and "2" to "4". The supervisor branches are checked
    // first, and every other case sends an empty type.
    val organizationType = when {
        // 督导类型
        (LocalUserInfoManager.isSupervisor() || LocalUserInfoManager.isAreaGovernor()) && level == "1" -> {
            "0"
        }
        (LocalUserInfoManager.isSupervisor() || LocalUserInfoManager.isAreaGovernor()) && level == "2" -> {
            "2"
        }
        (LocalUserInfoManager.isSupervisor() || LocalUserInfoManager.isAreaGovernor()) && level == "3" -> {
            "4"
        }
        // 省代类型
        (LocalUserInfoManager.isProvincialDirector()) && level == "1" -> {
            "0"
        }
        (LocalUserInfoManager.isProvincialDirector()) && level == "2" -> {
            "4"
        }
        else -> ""
    }

    val map = mutableMapOf<String, String>().apply {
        put("productGroupId", productGroupId)
        // The same type also goes to the handler, where "0" selects product group names.
        put("organizationType", organizationType)
        put("superiorOrganizationName", parentName)
        put("memberKey", LocalUserInfoManager.getMemberKey())
    }

    // On failure only the optional error lambda runs, and the callback is not invoked.
    mRepo.queryOrganizationName2ByMemberKey(map.toRequestBody()).response(error = {
        error?.invoke()
    }, result = {
        handleMemberStructureResponse(it, callback, position,organizationType,parentName,level)
    })
}
