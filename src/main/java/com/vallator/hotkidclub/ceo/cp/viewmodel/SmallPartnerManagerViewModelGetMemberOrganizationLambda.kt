/*
 * Queries the current member's organization entries for one level and product group. Each returned
 * node is then annotated with its name, its parent and the levels around it. The list goes back to
 * the callback together with the caller's position.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.PartnerStructureBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil

suspend fun SmallPartnerManagerViewModel.getMemberOrganizationLambda(
    productGroupCode: String,
    level: String,
    parentName: String,
    areaName: String,
    regionName: String,
    provinceName: String,
    companyName: String,
    callback: (MutableList<PartnerStructureBean>, Int) -> Unit,
    position: Int,
) {

    val params = mapOf(
        "memberKey" to LocalUserInfoManager.getMemberKey(),
        "productGroupCode" to productGroupCode,
        "organizationType" to level,
        "organizationName" to parentName,
        "areaName" to areaName,
        "regionName" to regionName,
        "provinceName" to provinceName,
        "companyName" to companyName
    )

    mRepo.queryMemberOrganization(OkhttpUtils.objToRequestBody(params))
        .response(result = { //請求成功後的數據
            // When data is null the loop is skipped, but the callback below still runs and
            // receives null.
            it.data?.run {
                forEach {
                    it.name = it.organizationName
                    it.parentName = parentName
                    // parentCode gets the same name string as parentName.
                    it.parentCode = parentName
                    it.currentLevel = level
                    // The parent and next levels are derived from level through CityLevelUtil, so
                    // every node in one response carries the same three level values.
                    it.parentLevel = CityLevelUtil.filterParentLevel(level)
                    it.nextLevel = CityLevelUtil.filterNextLevel(level)
                }
            }
            //这里需要通过矫正参数返回到UI
            callback.invoke(it.data?.toMutableList() ?: mutableListOf(), position)
        })
}
