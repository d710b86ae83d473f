/*
 * Fetches one level of a member organization tree through the view model's repository and tags
 * each returned node with its parent and level context. The list then goes back to the caller
 * together with the given position. The request body is built from a map that holds the stored
 * member key plus every filter argument.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.PartnerStructureBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil

suspend fun SmallBCustomerViewModel.getMemberOrganizationTask(
    productGroupId: String,
    level: String,
    parentName: String,
    ex: String,
    areaName: String,
    regionName: String,
    provinceName: String,
    companyName: String,
    callback: (List<PartnerStructureBean>?, Int) -> Unit,
    position: Int,
) {
    // A LinkedHashMap iterates in insertion order, so the body fields follow the order of the put
    // calls.
    LinkedHashMap<String, String>().apply {
        put("memberKey", LocalUserInfoManager.getMemberKey())
        put("productGroupId", productGroupId)
        put("organizationType", level)
        put("organizationName", parentName)
        put("ex", ex)
        put("areaName", areaName)
        put("regionName", regionName)
        put("provinceName", provinceName)
        put("companyName", companyName)
    }.let {
        mRepo.queryMemberOrganization(OkhttpUtils.objToRequestBody(it))
            .response { result ->
                result.data?.forEach { bean ->
                    bean.name = bean.organizationName
                    bean.parentName = parentName
                    bean.parentCode = parentName
                    bean.currentLevel = level
                    // Parent and next levels are both derived from the requested level, so every
                    // node in one reply shares the same three level values.
                    bean.parentLevel = CityLevelUtil.filterParentLevel(level)
                    bean.nextLevel = CityLevelUtil.filterNextLevel(level)
                }
                // Because the callback runs inside the response block, it receives the already
                // tagged list or null. The position is passed through unchanged.
                callback(result.data, position)
            }
    }
}
