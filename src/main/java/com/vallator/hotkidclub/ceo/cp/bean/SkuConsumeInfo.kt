/*
 * Holds a ConsumeInfo list with discount and purpose values, all nullable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class SkuConsumeInfo(
    val consumeInfoList: List<ConsumeInfo>?,
    val discountRate: Double?,
    val discountRatePercent: String?,
    val purpose: Int?,
    val purposeName: String?
)
