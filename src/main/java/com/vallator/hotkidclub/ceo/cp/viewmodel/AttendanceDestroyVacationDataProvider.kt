/*
 * Each invocation creates a distinct UnPeekLiveData typed to carry an Lcee<Boolean> result.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

val AttendanceDestroyVacationDataProvider: () -> UnPeekLiveData<Lcee<Boolean>> = { UnPeekLiveData() }
