/*
 * Carries one visit-assessment summary with every field nullable, so absent values stay null, plus
 * dimension and customer lists, and labels the assessment cycle.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

data class ObjectCustomerVisitSummary(
    val month: String?,
    val year: Int?,
    val achievedRate: Int?,
    val allPartnersGoal: Int?,
    val allVisitsGoal: Int?,
    val assessmentCycle: Int?,
    val effectivePartnersGoal: Int?,
    val terminalVisitsGoal: Int?,
    val totalAchieved: Int?,
    val totalTarget: Int?,
    val wholesaleVisitsGoal: Int?,
    val dimensionsVisitInfos: MutableList<BusinessDimensionsVisitInfo>?,
    val allEffectivePartnersGoal: Int?,
    val effectivePartners: Int?,
    val customerInfoList: MutableList<CustomerInfoForVisitBean>?,
    val achievedStatus: Int?
){
    fun getAssessmentCycle_2(): String {
        // Null becomes 0, so null or any code outside 1–4 gives an empty string; for example, 3
        // gives 月.
        return when (assessmentCycle ?: 0) {
            1 -> "日"
            2 -> "周"
            3 -> "月"
            4 -> "季"
            else -> ""
        }
    }
}
