/*
 * Immutable record of one consumed SKU's identity, case and pack counts, item value and refund
 * coin amount; every field is nullable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class ConsumeInfo(
    val caseCount: Int?,
    val fullCaseNum: Int?,
    val itemValue: Double?,
    val memberKey: String?,
    val packCount: Int?,
    val refundWantCoin: Double?,
    val settleId: Int?,
    val singlePackUnit: String?,
    val sku: String?,
    val skuImages: String?,
    val skuName: String?,
)
