/*
 * Holds one terminal order's header fields, its sale, refund and real-sale totals, and its nested
 * order lines, and can be written with Java serialization.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * Every property is nullable, so callers must handle missing values; serializing succeeds only if
 * the list's elements are also serializable.
 */
data class TerminalOrderDetailBean(

        val companyName: String?,
        val orderHeaderKey: String?,
        val partnerName: String?,
        val placeDate: String?,
        val operationFlag: Boolean?,
        val realSaleTotal: Double?,
        val refundTotal: Double?,
        val saleTotal: Double?,
        val terminalOrderVoucher: String?,
        val terminalOrderListVOList: List<TerminalOrderListVOList>?
) : Serializable
