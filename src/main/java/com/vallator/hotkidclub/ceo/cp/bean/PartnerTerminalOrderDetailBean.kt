/*
 * Holds one terminal order's detail, including refund fields, image strings and a SKU list, as a
 * Serializable data class with nullable properties.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class PartnerTerminalOrderDetailBean(
    val customerName: String?,
    val customerNo: String?,
    val memberKey: String?,
    val memberName: String?,
    val orderHeaderKey: String?,
    val orderStatus: Int?,
    val placeDate: String?,
    val refundReason: String?,
    val refundTime: String?,
    val reviewType: Int?,
    val serialNumber: String?,
    val terminalOrderImage: MutableList<String>?,
    val terminalOrderSkuList: MutableList<PartnerTerminalOrderListVOList>?,
) : Serializable
