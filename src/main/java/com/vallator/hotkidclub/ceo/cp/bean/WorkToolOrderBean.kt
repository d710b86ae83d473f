/*
 * Serializable holder pairing actual against required attendance days and achieved against target
 * order counts, monthly and daily, all as nullable strings, plus nullable per-order items.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkManagerMonthTaskOrderBean

import java.io.Serializable

data class WorkToolOrderBean(
    val actualAttendanceDays: String?,
    val requiredAttendanceDays: String?,
    val monthlyAchievedNumber: String?,
    val monthlyTargetNumber: String?,
    val dailyAchievedNumber: String?,
    val dailyTargetNumber: String?,
    val orderItemList: List<WorkManagerMonthTaskOrderBean>?
    ) : Serializable
