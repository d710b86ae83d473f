/*
 * One import rule with name, number, region, performance, reward amount and supreme rebate, all
 * nullable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class TargetImportRuleResp(
    val performance: Double?,
    val region: String?,
    val rewardAmount: Double?,
    val ruleName: String?,
    val ruleNumber: String?,
    val supremeRebate: String?
)
