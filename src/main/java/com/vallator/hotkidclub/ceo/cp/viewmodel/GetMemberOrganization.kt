/*
 * Sends the member key and the given organization filters to mRepo.queryMemberOrganization, then
 * fills in each returned PartnerStructureBean's name, parent and level fields before passing the
 * list to the callback, with position passed through unchanged.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.PartnerStructureBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil

/**
 * 获取组织结构
 */
fun SmallBCustomerViewModel.getMemberOrganization(
    productGroupId: String,
    level: String,
    parentName: String,
    ex: String,
    areaName: String?,
    regionName: String?,
    provinceName: String?,
    companyName: String?,
    callback: (List<PartnerStructureBean>?, Int) -> Unit,
    position: Int
) = launch(block = {

    val map = mutableMapOf<String, Any?>()
    map["memberKey"] = LocalUserInfoManager.getMemberKey()
    map["productGroupId"] = productGroupId
    map["organizationType"] = level
    map["organizationName"] = parentName
    map["ex"] = ex
    map["areaName"] = areaName
    map["regionName"] = regionName
    map["provinceName"] = provinceName
    map["companyName"] = companyName

    mRepo.queryMemberOrganization(OkhttpUtils.objToRequestBody(map)).response {
        it.data?.forEach { item ->
            item.run {
                name = organizationName
                // The unqualified parentName and level resolve to the function parameters, not to
                // item members, so parentName and parentCode both get the requested parent's name.
                this.parentName = parentName
                parentCode = parentName
                currentLevel = level
                parentLevel = CityLevelUtil.filterParentLevel(level)
                nextLevel = CityLevelUtil.filterNextLevel(level)
            }
        }
        // If the response has no data, the callback still runs, with null and the same position.
        callback(it.data, position)
    }
})
