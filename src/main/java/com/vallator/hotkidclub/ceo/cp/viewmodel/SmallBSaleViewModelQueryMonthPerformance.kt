/*
 * Loads one year's monthly performance for the current member and publishes it on
 * mProductMonthViewModel as an error, empty or content state. Before the data is published, months
 * earlier than 202307 are set to type 1, and their month is copied into each of their detail
 * entries.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.response
import java.util.LinkedHashMap

internal suspend fun SmallBSaleViewModel.queryMonthPerformance(year: String) {
    val params = LinkedHashMap<String, Any?>()
    params["memberKey"] = LocalUserInfoManager.getMemberKey()
    params["year"] = year
    val requestBody = OkhttpUtils.objToRequestBody(params)
    val result = mRepo.queryMonthPerformance(requestBody!!)

    result.response(
        error = { mProductMonthViewModel.value = Lcee.error(Throwable("")) },
        result = {
            if (isNotNull(it.data)) {
                it.data?.forEach { productMonthBean ->
                    val productMonthBeanMonth = productMonthBean.month ?: ""
                    // Months before 202307 get type 1 and pass their month on to each product entry
                    if (productMonthBeanMonth.replace("-", "").toIntOrNull()?.let { month -> month < 202307 } == true) {
                        productMonthBean.type = 1
                        productMonthBean.detailRespList?.forEach { productList ->
                            productList.month = productMonthBean.month
                        }
                    }
                }

                // The list is published after the loop, so observers only see entries that have
                // already been adjusted.
                mProductMonthViewModel.value = Lcee.content(it.data)
            } else {
                mProductMonthViewModel.value = Lcee.empty()
            }
        }
    )
}
