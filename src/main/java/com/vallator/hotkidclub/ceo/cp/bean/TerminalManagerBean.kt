/*
 * Groups a month's sale and refund totals with that month's terminal orders as a Java-serializable
 * value whose fields are all nullable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class TerminalManagerBean constructor(
    val monthRealSaleAmount: Double?,
    val monthRefundAmount: Double?,
    val monthRefundRate: Double?,
    val monthSaleAmount: Double?,
    val terminalOrderListVOList: List<TerminalOrderBean>?
) : Serializable
