/*
 * Describes an attendance period: current and previous attendance month and year, start and
 * deadline times as both timestamps and strings, display texts, and optional cumulative sign-in
 * text and records.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.cp.bean.AttendanceRecord
import java.io.Serializable

/**
 * Only show can change after construction; currentAttendanceYear, cumulativeSignIn and
 * signInInfoList may be null.
 */
data class AttendancePeriod(
    var show: Int,
    val state: Int,
    val attendanceMonthCycle: String,
    val currentAttendanceMonth: Int,
    val currentAttendanceYear: Int?,
    val timestamp: Long,
    val lastAttendanceMonth: Int,
    val lastAttendanceYear: Int,
    val startTimestamp: Long,
    val deadlineTimestamp: Long,
    val startTime: String,
    val deadlineTime: String,
    val title:String,
    val displayInformation:String,
    val cumulativeSignIn: String?,
    val signInInfoList:MutableList<AttendanceRecord>?,
) : Serializable
