/*
 * Serializable holder for nullable rebate amounts, one per payout status plus a cumulative total;
 * no field is derived from another.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class WorkTargetRebateData(
    //记账中返额
    val accountingTargetRebate: Double?,
    //审核中返额
    val auditingTargetRebate: Double?,
    //累计返额
    val cumulativeTargetRebate: Double?,
    //已发放返额
    val issuedTargetRebate: Double?,
    //待发放返额
    val toReceiveTargetRebate: Double?
) : Serializable
