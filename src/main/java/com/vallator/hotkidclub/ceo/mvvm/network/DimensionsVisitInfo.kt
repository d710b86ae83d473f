/*
 * Holds one date's nullable visit counts and flags, and converts the numeric work report status
 * into a label.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

/**
 * @Package:        com.vallator.hotkidclub.ceo.mvvm.network
 * @ClassName:      DimensionsVisitInfo
 * @Description:     维度拜访信息
 */
data class DimensionsVisitInfo(
    val terminalEffectiveVisits: Int?,
    val visitAchievementStatus: Int?,
    val visitDate: String?,
    val workDayFlag: Int?,
    val wholesaleEffectiveVisits: Int?,
    val workReportStatus: Int?,
    val year: String?,
    val effectiveVisits: Int?
) {
    fun getReportStatus(): String {
        // Null becomes -1, which like any value other than 0 or 1 returns an empty string.
        return when (workReportStatus ?: -1) {
            0 -> {
                "未填写"
            }
            1 -> {
                "已填写"
            }
            else -> {
                ""
            }
        }
    }
}
