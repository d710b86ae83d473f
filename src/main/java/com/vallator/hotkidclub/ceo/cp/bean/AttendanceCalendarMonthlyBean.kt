package com.vallator.hotkidclub.ceo.cp.bean

//attendanceCalendarMonthly 月度签到日历返回
data class AttendanceCalendarMonthlyBean(
    val attendanceRecord: String,
    val checkState: Int,
    val daysOfAttendance: Int,
    val canShowNextMonthAttendance: Boolean,
    val statisticsList: MutableList<AttendanceDays>,
    val infoList: MutableList<AttendanceRecord>,
    val show: Int,
    val timestamp: Long,
    val startTimestamp: Long,
    val currentAttendanceMonth: Int,
    val deadlineTimestamp: Long,
    val firstDate: String,
    val secondDate: String,
)
