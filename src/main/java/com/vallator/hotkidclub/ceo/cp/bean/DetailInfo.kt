/*
 * Per-month reward amount and target status, with every field nullable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class DetailInfo(
    val month: Int?,
    val monthReward: Double?,
    val targetStatus: Int?,
)
