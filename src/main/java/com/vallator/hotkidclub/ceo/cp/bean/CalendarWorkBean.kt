/*
 * Pairs a calendar's time list with a mutable schedule list.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class CalendarWorkBean(
    val timeList: List<CalendarBean>,
    var scheduleList: ArrayList<ScheduleList>
)
