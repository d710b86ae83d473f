/*
 * Holds one company sales-target record as immutable data: cycle dates and receive time as
 * strings, goals, rates, performance and reward as doubles, and commodity, partner and rule
 * details as nested lists.
 */
package com.vallator.hotkidclub.ceo.cp.bean

/**
 * Every property and many list elements may be null, so each must be checked before use.
 */
data class CompanyTargetInfo(
    val accountingMethod: Int?,
    val applyType: Int?,
    val company: String?,
    val cycleEndTime: String?,
    val cycleStartTime: String?,
    val receiveTime: String?,
    val filterCommodityFlag: Boolean?,
    val filterCommodityInfos: List<TargetCommodityInfo>?,
    val filterCommodityNames: List<String?>?,
    val labelName: String?,
    val partnerTargetInfos: List<PartnerTargetInfo>?,
    val performance: Double?,
    val rewardAmount: Double?,
    val rewardType: Int?,
    val targetCommodityInfos: List<TargetCommodityInfo>?,
    val targetCommodityNames: List<String?>?,
    val targetGoal: Double?,
    val targetGoalRate: Double?,
    val targetId: String?,
    val targetName: String?,
    val targetRule: List<TargetRule>?,
    val monthGoal: Double?, //月度目标销售额
    val monthGoalRate: Double?,
    val region: String?,
    val ruleName: String?,
    val orderType: String?,
)
