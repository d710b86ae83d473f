/*
 * Holds one read-only record of box counts, a rate, flags and labels for a SKU, with no logic of
 * its own.
 */
package com.vallator.hotkidclub.ceo.cp.bean

/**
 * Every property is nullable with no default, so callers must pass each value and null-check
 * before use; as a data class, equals, hashCode and copy cover all properties.
 */
data class SkuInventoryControlBorrowDetailResponse(
    val abnormalInventoryBoxNumber: Int?,
    val achieveBoxNumber: Int?,
    val achieveRate: Double?,
    val actualAvailableSaleBoxNumber: Int?,
    val allocationBoxNumber: Int?,
    val area: String?,
    val availableSaleBoxNumber: Int?,
    val bookBoxNumber: Int?,
    val borrowApplyBoxNumber: Int?,
    val borrowBoxNumber: Int?,
    val channelId: String?,
    val channelName: String?,
    val company: String?,
    val companyDirector: String?,
    val crossChannelFlag: Boolean?,
    val estimateBoxNumber: Int?,
    val estimateMonth: String?,
    val id: Long?,
    val lendApplyBoxNumber: Int?,
    val lendBoxNumber: Int?,
    val productGroupId: String?,
    val productGroupName: String?,
    val province: String?,
    val region: String?,
    val regionDirector: String?,
    val releaseStatus: Int?,
    val remark: String?,
    val sku: String?,
    val skuImages: String?,
    val skuName: String?,
    val thisBorrowBoxNumber: Int?,
    val wmsInventoryBoxNumber: Int?
)
