/*
 * Posts an organization query built from level, yearMonth and parentCode through model.mRepo. In
 * the response block it fills each returned AreaBean's code and level fields, then passes the list
 * to callback. Position is passed back unchanged alongside the list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.AreaBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil

internal class OrganizationFromAdsQuery(private val level: String, private val yearMonth: String, private val parentCode: String, private val model: SmallWorkBenchSubViewModel, private val callback: ((List<AreaBean>?, Int) -> Unit), private val position: Int) {
    suspend operator fun invoke() {
        OkhttpUtils.objToRequestBody(mutableMapOf<String, String>().also {
            it["organizationType"] = level
            // The member key is read each time invoke runs, not when the object is built.
            it["memberKey"] = LocalUserInfoManager.getMemberKey()
            it["yearMonth"] = yearMonth
            it["superiorOrganizationName"] = parentCode
        }).run {
            model.mRepo.queryOrganizationFromAds(this)
        }.response {
            // When data is null the loop is skipped, and callback receives null with position.
            it.data?.forEach { data ->
                data.code = data.name
                data.parentCode = parentCode
                data.currentLevel = level
                data.parentLevel =
                    CityLevelUtil.filterParentLevel(level)
                data.nextLevel =
                    CityLevelUtil.filterNextLevel(level)
            }
            callback(it.data, position)
        }
    }
}
