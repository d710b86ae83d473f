/*
 * Builds a new AttendanceDestroyVacationBean through its no-argument constructor on every call.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.AttendanceDestroyVacationBean

val AttendanceDestroyVacationBeanFactory: () -> AttendanceDestroyVacationBean = { AttendanceDestroyVacationBean() }
