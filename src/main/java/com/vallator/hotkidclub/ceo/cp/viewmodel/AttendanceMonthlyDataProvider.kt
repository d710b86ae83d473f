/*
 * Returns a fresh UnPeekLiveData for an Lcee-wrapped AttendanceCalendarMonthlyBean, the bean type
 * confirmAttendanceRequest reads.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.AttendanceCalendarMonthlyBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

val AttendanceMonthlyDataProvider: () -> UnPeekLiveData<Lcee<AttendanceCalendarMonthlyBean>> = { UnPeekLiveData() }
