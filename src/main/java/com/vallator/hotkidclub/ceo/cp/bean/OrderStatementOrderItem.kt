/*
 * Holds one order statement line item: product details, quantity, prices and totals.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * Every field is nullable, and Serializable lets the whole item go through Java serialization.
 */
data class OrderStatementOrderItem(
    val discountFullAmount: Double?,
    val flavour: String?,
    val freeTotalAmount: Double?,
    val itemImageNames: String?,
    val name: String?,
    val orderCode: String?,
    val productionDate: String?,
    val quantity: Int?,
    val rmbGrandTotal: Double?,
    val spec: String?,
    val productTemplateName: String?,
    val statementNo: String?,
    val subTotal: Double?,
    val supplyPrice: Double?,
    val unit: String?
) : Serializable
