/*
 * Queries the member's organizations for the given product group and the area, region, province
 * and company names. It sends the query through the view model's repository and fills each
 * returned PartnerStructureBean with its name, its parent and the levels around it. It then passes
 * the list, together with the caller's position, to the callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.PartnerStructureBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil

/*************************
 * @Package: com.vallator.hotkidclub.ceo.cp.viewmodel
 * @remark：获取组织信息
 *************************/

private class MemberOrganizationLoader(
    private val productGroupCode: String,
    private val level: String,
    private val parentName: String,
    private val areaName: String,
    private val regionName: String,
    private val provinceName: String,
    private val companyName: String,
    private val viewModel: SmallPartnerManagerViewModel,
    private val callback: (List<PartnerStructureBean>?, position: Int) -> Unit,
    private val position: Int,
) {

    suspend operator fun invoke() {

        // A linked map keeps the keys in insertion order, so the request body fields are
        // serialised in the order written below.
        val map = linkedMapOf<String, String>()
        map["memberKey"] = LocalUserInfoManager.getMemberKey()
        map["productGroupCode"] = productGroupCode
        map["organizationType"] = level
        map["organizationName"] = parentName
        map["areaName"] = areaName
        map["regionName"] = regionName
        map["provinceName"] = provinceName
        map["companyName"] = companyName

        response(
            viewModel.mRepo.queryMemberOrganization(
                OkhttpUtils.objToRequestBody(map)
            )
        ) {
            // If data is null, nothing is filled in and the callback still gets null.
            data?.forEach {
                it.name = it.organizationName
                // Both parent fields take the parent name passed into this loader, not a value
                // from the response.
                it.parentName = parentName
                it.parentCode = parentName
                it.currentLevel = level
                // The parent and next levels are worked out from the requested level, so every
                // returned item gets the same three levels.
                it.parentLevel = CityLevelUtil.filterParentLevel(level)
                it.nextLevel = CityLevelUtil.filterNextLevel(level)
            }

            // The position is returned unchanged with the list.
            callback.invoke(data, position)
        }

    }

}
