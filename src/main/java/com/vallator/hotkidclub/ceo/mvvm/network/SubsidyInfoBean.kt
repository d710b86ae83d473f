/*
 * Holds one member's salary and attendance figures as nullable values; no totals are derived here.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class SubsidyInfoBean(
    val actualSalaryDays: Int?,
    val baseSalary: Double?,
    val failSignInDays: Int?,
    val failSignInSalary: Double?,
    val memberKey: String?,
    val payableCheckinSalary: Double?,
    val shouldBeAttendanceDays: Int?
) : Serializable
