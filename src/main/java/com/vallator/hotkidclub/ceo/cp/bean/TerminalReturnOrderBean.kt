/*
 * Holds a refund summary: its date, the total quantity refunded and the orders behind it.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * Only isOpen can change after construction, and every other field may be null.
 */
data class TerminalReturnOrderBean(
    var isOpen :Boolean,
    val refundDate: String?,
    val totalRefundQuantity : Double?,
    val terminalOrderListVOList: List<TerminalOrderListVOList>?,
):Serializable
