/*
 * Builds the request for a new management-terminal order from the chosen customer and partner, the
 * place date and the SKU list, and posts it through the repository's addTerminalOrder call. The
 * success callback runs once the response handler reports success.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.BatchRequestBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 新增管理终端订单
 */
internal suspend fun SmallTerminalViewModel.addManagerTerminalOrderBlock(
    terminalType: Int,
    customerBean: CustomerBean?,
    partnerBean: PartnerBean?,
    time: String,
    imageList: String, list: List<BatchRequestBean>,
    success: () -> Unit
) {
    // A missing customer or partner is sent as empty strings, so these keys are always present in
    // the body.
    mRepo.addTerminalOrder(mutableMapOf<String, Any?>(
        "terminalType" to terminalType,
        "memberKey" to LocalUserInfoManager.getMemberKey(),
        "companyName" to (customerBean?.customerName ?: ""),
        "customerNo" to (customerBean?.customerId ?: ""),
        "contactAddress" to (customerBean?.contactAddress ?: ""),
        "detailAddress" to (customerBean?.detailAddress ?: ""),
        "partnerMemberKey" to (partnerBean?.key ?: ""),
        "partnerName" to (partnerBean?.name ?: ""),
        "placeDate" to time
    ).apply {
        // The voucher key is added only when imageList is non-empty, so an empty string is never
        // posted.
        if (imageList.isNotEmpty()) {
            this["terminalOrderVoucher"] = imageList
        }
    }.apply {
        this["terminalOrderSaveSkuRequestList"] = list
    }.toRequestBody()
    ).response(result = { success() })
}
