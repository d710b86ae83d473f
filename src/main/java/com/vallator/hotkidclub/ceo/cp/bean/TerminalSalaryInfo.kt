/*
 * Carries a partner member's attendance counts and salary amounts for one customer as a
 * serializable value object.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * Every field is nullable, so readers must handle missing values.
 */
data class TerminalSalaryInfo(
    val partnerMemberKey: String?,
    val partnerMemberName: String?,
    val customerName: String?,
    val shouldAttendanceDays: Int?,
    val actualAttendanceDays: Int?,
    val lateEarlyDeduction: Double?,
    val actualAttendanceSalary: Double?,
    val dailySessionsBonus: Double?,
    val rewardStatus: Int?,
    val allowanceAmt: Double?,
    val seniorityAmt: Double?
) : Serializable{
}
