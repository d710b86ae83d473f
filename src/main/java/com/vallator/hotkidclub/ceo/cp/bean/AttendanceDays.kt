/*
 * One statistic entry, held in AttendanceCalendarMonthlyBean's statisticsList, as id, name and
 * text value.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class AttendanceDays(
    val attendanceShowId: Int,
    val attendanceShowName: String,
    val attendanceShowValue: String,
)
