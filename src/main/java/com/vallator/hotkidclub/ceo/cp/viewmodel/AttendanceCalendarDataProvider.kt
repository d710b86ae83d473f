/*
 * Each invocation returns a distinct UnPeekLiveData typed to carry an Lcee-wrapped
 * AttendanceCalendarBean.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.AttendanceCalendarBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

val AttendanceCalendarDataProvider: () -> UnPeekLiveData<Lcee<AttendanceCalendarBean>> = { UnPeekLiveData() }
