/*
 * Serializable holder of attendance days, late/early deduction, attendance salary, reward status
 * and per-terminal salary rows, with every field nullable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class LongGuideBdSalaryInfo(
    val totalAttendanceDays: Int?,
    val lateEarlyDeduction: Double?,
    val actualAttendanceSalary: Double?,
    val rewardStatus: Int?,
    val terminalSalaryInfo: List<TerminalSalaryInfo>?,
) : Serializable
