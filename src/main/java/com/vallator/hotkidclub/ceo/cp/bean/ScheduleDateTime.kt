/*
 * Pairs a schedule date-time string with its week label, both plain strings.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class ScheduleDateTime(
    val dateTime: String,
    val week: String
)
