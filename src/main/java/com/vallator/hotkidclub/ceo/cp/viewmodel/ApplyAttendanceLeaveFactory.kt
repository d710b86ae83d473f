/*
 * Builds a new, default AttendanceApplyCalendarBean each time the lambda is invoked.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.AttendanceApplyCalendarBean

val ApplyAttendanceLeaveFactory: () -> AttendanceApplyCalendarBean = { AttendanceApplyCalendarBean() }
