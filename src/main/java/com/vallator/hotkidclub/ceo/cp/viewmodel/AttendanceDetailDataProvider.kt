/*
 * Each invocation returns a distinct UnPeekLiveData typed to carry an Lcee-wrapped
 * ClockAndLeaveDetailsBean.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.ClockAndLeaveDetailsBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

val AttendanceDetailDataProvider: () -> UnPeekLiveData<Lcee<ClockAndLeaveDetailsBean>> = { UnPeekLiveData() }
