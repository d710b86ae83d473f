/*
 * One schedule entry with name, integer type, start and end date-times, duration strings and a
 * nullable LinkPOP.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP

data class ScheduleItemList(
    val scheduleName: String,
    val scheduleType: Int,
    val time: String,
    val scheduleStartDateTime: ScheduleDateTime,
    val scheduleEndDateTime: ScheduleDateTime,
    val scheduleDuration: List<String>,
    val linkPop: LinkPOP?
)
