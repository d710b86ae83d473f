/*
 * Holds one terminal order's company, address, key, date and sale-amount details, all nullable. It
 * is Serializable so that TerminalManagerBean's order list can be serialized.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class TerminalOrderBean constructor(
    val companyName: String?,
    val contactAddress: String?,
    val detailAddress: String?,
    val orderHeaderKey: String?,
    val operationFlag: Boolean?,
    val placeDate: String?,
    val realSaleAmount: Double?
) : Serializable
