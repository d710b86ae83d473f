/*
 * Builds a request from the stored member key and the given year, fetches month performance
 * through mRepo, and posts the outcome to mProductMonthViewModel: content after older entries are
 * tagged, empty when data is null, error when the call fails.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun SmallBSaleViewModel.queryMonthPerformance(year :String) {
    val map: MutableMap<String, String> = mutableMapOf()
    val memberKey = LocalUserInfoManager.getMemberKey()
    map["memberKey"] = memberKey
    map["year"] = year
    val requestBody = OkhttpUtils.objToRequestBody(map)
    val monthPerformance = mRepo.queryMonthPerformance(requestBody)
    monthPerformance.response(
        result = {
            if (it.data.isNotNull()) {
                it.data.forEach { i ->
                    // Months before 2023-07 are marked as type 1
                    if ((i.month ?: "").replace("-", "").toIntOrNull()?.let { m -> m < 202307 } == true) {
                        i.type = 1
                        i.detailRespList?.forEach { j ->
                            j.month = i.month
                        }
                    }
                }
                mProductMonthViewModel.value = Lcee.content(it.data)
            } else {
                mProductMonthViewModel.value = Lcee.empty()
            }
        },
        error = {
            mProductMonthViewModel.value = Lcee.error(Throwable(""))
        }
    )
}
