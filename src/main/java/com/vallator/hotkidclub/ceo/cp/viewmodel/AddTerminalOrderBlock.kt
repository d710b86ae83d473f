/*
 * Posts the terminal type, the current member key, the order header key and the SKU list to
 * addTerminalOrder, then runs success after a successful response.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.BatchRequestBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun SmallTerminalViewModel.addTerminalOrderBlock(
    terminalType: Int,
    orderHeaderKey: String?,
    list: List<BatchRequestBean>, success: () -> Unit
) {
    // A null orderHeaderKey is sent as an empty string and is never left out.
    mRepo.addTerminalOrder(mutableMapOf<String, Any?>(
        "terminalType" to terminalType,
        "memberKey" to LocalUserInfoManager.getMemberKey(),
        "orderHeaderKey" to (orderHeaderKey ?: "")
    ).apply {
        this["terminalOrderSaveSkuRequestList"] = list
    }.toRequestBody()
    ).response(result = { success() })
}
