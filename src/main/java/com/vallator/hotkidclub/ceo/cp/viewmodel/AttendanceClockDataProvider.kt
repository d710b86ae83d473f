/*
 * Each invocation returns a distinct UnPeekLiveData typed to carry an Lcee-wrapped
 * AttendanceDetailBean.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.AttendanceDetailBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

val AttendanceClockDataProvider: () -> UnPeekLiveData<Lcee<AttendanceDetailBean>> = { UnPeekLiveData() }
