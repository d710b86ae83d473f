/*
 * Queries mRepo for one visit, sending visitId as the map's only entry, and hands the returned
 * data to success through the response helper.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.CustomerVisitInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallBCustomerViewModel.queryCustomerVisitInfoTask(
    visitId: String,
    success: (CustomerVisitInfoBean) -> Unit
) {
    val map = LinkedHashMap<String, String>()
    map["visitId"] = visitId
    val response = mRepo.queryCustomerVisitInfo(map)
    response.response {
        success(it.data)
    }
}
