/*
 * Builds a member-organization query for the logged-in member from a type code, product group and
 * parent code, then sends it through the repository. On success it hands the reply to
 * QueryRegionByMemberKeyResponse along with the caller's callback, data and type.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerRegionBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallPartnerManagerViewModel.queryRegionByMemberKeyRequest(
    type: String,
    productGroupId: String?,
    parentCode: String?,
    callback: ((MutableList<PartnerRegionBean>, List<StructureBean>, Int) -> Unit)?,
    data: Int
) {
    val map = mutableMapOf<String, Any>()
    // Type codes map as "1" to 0, "3" to 4 and "4" to 5, while "2" gives 3 for a provincial
    // director and 2 otherwise; any other code, such as "5", falls back to 0.
    val organizationType = when (type) {
        "1" -> {
            0
        }
        "2" -> {
            if (LocalUserInfoManager.isProvincialDirector()){
                3
            }else {
                2
            }
        }
        "3" -> {
            4
        }
        "4" -> {
            5
        }
        else -> {
            0
        }
    }
    map["organizationType"] = organizationType
    map["memberKey"] = LocalUserInfoManager.getMemberKey()
    // Null product group and parent code are sent as empty strings, not left out.
    map["productGroupId"] = productGroupId ?: ""
    map["superiorOrganizationName"] = parentCode ?: ""

    mRepo.queryMemberOrganizationInfoByMemberKey(
        map.toRequestBody()
    ).response(result = QueryRegionByMemberKeyResponse(callback, data, type)::invoke)
}
