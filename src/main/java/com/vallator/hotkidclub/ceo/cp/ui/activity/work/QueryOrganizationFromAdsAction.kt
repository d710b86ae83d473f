/*
 * Queries the organizations of one level under a parent for a given month, then hands the result
 * to a response handler built from the callback, position, parent and level.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.AreaBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal class QueryOrganizationFromAdsAction(
    private val level: String,
    private val yearMonth: String,
    private val parentCode: String,
    private val model: SmallWorkBenchSubViewModel,
    private val callback: (List<AreaBean>, Int) -> Unit,
    private val position: Int
) {

    suspend operator fun invoke() {

        val param = mutableMapOf<String, Any?>()
        param["organizationType"] = level
        param["memberKey"] = LocalUserInfoManager.getMemberKey()
        param["yearMonth"] = yearMonth
        // The parent code is sent under the superiorOrganizationName key.
        param["superiorOrganizationName"] = parentCode

        // Each response first builds the handler from the stored arguments and then applies that
        // handler to the response.
        model.mRepo.queryOrganizationFromAds(OkhttpUtils.objToRequestBody(param))
                .response { queryOrganizationFromAdsResponse(callback, position, parentCode, level)(it) }
    }
}
