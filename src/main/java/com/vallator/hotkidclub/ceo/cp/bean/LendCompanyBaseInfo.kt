/*
 * Data holder whose fields are all nullable; null-check the box counts before any arithmetic.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class LendCompanyBaseInfo(
    val actualAvailableSaleBoxNumber: Int?,
    val availableSaleBoxNumber: Int?,
    val crossChannelFlag: Boolean?,
    val lendBorrowId: Int?,
    val skuName: String?,
    val wmsInventoryBoxNumber: Int?
)
