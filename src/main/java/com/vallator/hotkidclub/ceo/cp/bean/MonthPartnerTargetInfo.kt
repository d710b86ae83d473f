/*
 * Holds the nullable participant counts, rebate, id and name fields for one target.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class MonthPartnerTargetInfo(
    val actualParticipants: Int?,
    val participants: Int?,
    val rebateParticipants: Int?,
    val supremeRebate: String?,
    val targetId: String?,
    val targetName: String?,
    val targetUsers: String?
)
