/*
 * Loads one page of partner terminal orders, filtered by order status and partner member key, and
 * hands the list wrapper to the optional success callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerTerminalOrderBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallTerminalViewModel.queryPartnerTerminalOrderList(
    currentPage: Int,
    orderStatus: String,
    partnerMemberKey: String,
    success: ((CommonBeanList<PartnerTerminalOrderBean>) -> Unit)?
) {
    val map = LinkedHashMap<String, Any?>()
        .apply {
            put("page", currentPage)
            // The page size is fixed at 10, so each call returns at most ten orders for the given
            // page.
            put("pageSize", 10)
            put("orderStatus", orderStatus)
            put("partnerMemberKey", partnerMemberKey)
        }

    mRepo.queryPartnerTerminalOrderList(map.toRequestBody())
        .response(
            result = {
                success?.invoke(it.data)
            }
        )
}
