/*
 * Wraps schedule entries in an ArrayList; the var property can be reassigned.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class ScheduleList(
    var scheduleItemList: ArrayList<ScheduleItemList>
)
