/*
 * Holds a visit summary with goals, achieved counts, rewards and per-dimension visit details, all
 * nullable, and derives a period label from assessmentDimensions.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class ObjectNewCustomerVisitSummaryBean(
    val achieved: Int?,
    val achievementRate: Double?,
    val assessmentDimensions: Int?,
    val dimensionsReward: Int?,
    val terminalVisitsGoal: Int?,
    val totalAchieved: Int?,
    val totalRewards: Int?,
    val wholesaleVisitsGoal: Int?,
    val visitsGoal: Int?,
    val month: String?,
    val year: Int?,
    val terminalVisits: Int?,
    val wholesaleVisits: Int?,
    val dimensionsVisitInfos: List<DimensionsVisitInfo>?
) : Serializable {
    /**
     * A null assessmentDimensions counts as 0 and yields "月"; 1 yields "周", 2 yields "日", and any
     * other value gives an empty string.
     */
    val dimension: String
        get() = when (assessmentDimensions ?: 0) {
            0 -> {
                "月"
            }
            1 -> {
                "周"
            }
            2 -> {
                "日"
            }
            else -> {
                ""
            }
        }
}
