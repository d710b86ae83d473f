/*
 * Holds one display-amount record for a month, rule and product group: total, occupied and
 * available amounts plus a three-month average performance, with every field nullable.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean

data class DisplayAmountDetail(
    val actMonth: String?,
    val areaName: String?,
    val availableDisplayAmount: Double?,
    val branchName: String?,
    val companyName: String?,
    val createTime: String?,
    val displayAmount: Double?,
    val occupyDisplayAmount: Double?,
    val productGroupId: String?,
    val productGroupName: String?,
    val provinceName: String?,
    val regionName: String?,
    val ruleName: String?,
    val ruleId: Long?,
    val threeMonthAveragePerformance: Double?
)
