/*
 * Holds one settlement record; every field is nullable, so readers must handle missing values.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class WantCoinItem(
    /**
     * 通宝累计
     */
    val amount: Double?,
    /**
     * userkey
     */
    val memberKey: Int?,
    val settleId: Int?,
    /**
     * 时间段
     */
    val typeDesc: String?,
    val typeValue: String?
)
