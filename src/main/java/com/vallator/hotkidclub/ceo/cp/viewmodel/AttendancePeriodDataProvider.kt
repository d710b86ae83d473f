/*
 * Each invocation returns a distinct UnPeekLiveData typed to carry an Lcee-wrapped
 * AttendancePeriod.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.AttendancePeriod
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

val AttendancePeriodDataProvider: () -> UnPeekLiveData<Lcee<AttendancePeriod>> = { UnPeekLiveData() }
