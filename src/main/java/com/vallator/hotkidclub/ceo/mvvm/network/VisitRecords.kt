/*
 * Holds visit and partner counts and maps the daily report flag to a display label.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

data class VisitRecords(
    val allPartners: Int?,
    val allVisits: Int?,
    val dailyWorkReport: Int?,
    val effectivePartners: Int?,
    val terminalVisits: Int?,
    val wholesaleVisits : Int?,
) {
    fun getReportStatus(): String {
        return when (dailyWorkReport) {
            //0 未填写；1 已填写；
            null -> {
                ""
            }
            // Only 1 means filled; any other number, not just 0, shows as unfilled.
            1 -> {
                "已填写"
            }
            else -> {
                "未填写"
            }
        }
    }
}
