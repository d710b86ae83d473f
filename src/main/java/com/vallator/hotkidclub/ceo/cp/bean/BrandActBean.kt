/*
 * Holds one day's attendance as immutable data: a start clock and an end clock, each with status,
 * location, images and time, plus mode, date flag and cancel flags.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class BrandActBean(val afternoonCancelAttendanceFlag: Boolean?,
    val morningCancelAttendanceFlag: Boolean?,
    val attendanceMode: Int,
    val dateFlag: Int,
    val sessionVos: SessionVos?,
    val dayAttendanceStartTime: String?,
    val startClockStatus: Int?,
    val startClockLocation: String?,
    val startClockImages: String?,
    val startClockTime: String?,
    val dayAttendanceEndTime: String?,
    val endClockStatus: Int?,
    val endClockLocation: String?,
    val endClockImages: String?,
    val endClockTime: String?)
