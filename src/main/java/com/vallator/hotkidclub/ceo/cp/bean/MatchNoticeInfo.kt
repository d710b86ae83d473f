/*
 * Nullable year, month, product group and SKU values of one notice.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class MatchNoticeInfo(
    val month: Int?,
    val productGroupName: String?,
    val sku: String?,
    val skuName: String?,
    val year: Int?
)
