/*
 * Holds one day's attendance data; only getFilterMonth adds logic, and it clamps month without
 * changing the stored field.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class AttendanceRecord(
    val isEmpty: Boolean,
    val attendanceState: Int,
    val signState: Int,
    val calendarState: Int,
    val clockState: Int,
    val date: String,
    val day: Int,
    val leaveState: Int,
    val week: String,
    val month: Int,
    val year: Int
) {
    // 将月份限制在1到12之间
    val filterMonth: Int get() {
        // Example: month 0 gives 1, month 13 gives 12, and month 7 stays 7.
        if (month < 1) {
            return 1
        }
        if (month > 12) {
            return 12
        }
        return month
    }
}
