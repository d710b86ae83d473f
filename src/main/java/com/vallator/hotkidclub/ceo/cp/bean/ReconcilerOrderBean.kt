/*
 * Describes one order inside a statement, with its amounts, status, placement time and nested item
 * list, all nullable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * Implements Serializable so that ReconcilerManagerBean, which holds a list of these, can
 * serialize its order list.
 */
data class ReconcilerOrderBean(
    val freeTotalAmount: Double?,
    val memberKey: String?,
    val orderAmountTotal: Double?,
    val orderCode: String?,
    val orderStatementOrderItemList: List<OrderStatementOrderItem>?,
    val placeAt: String?,
    val rmbGrandTotal: Double?,
    val statementNo: String?,
    val status: String?,
    val type: Int?
) : Serializable
