/*
 * Each call returns a separate UnPeekLiveData instance typed to carry an Lcee wrapping a list of
 * AttendanceApplyDestroyVacationBean.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.AttendanceApplyDestroyVacationBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

val AttendanceApplyDestroyVacationDataProvider: () -> UnPeekLiveData<Lcee<List<AttendanceApplyDestroyVacationBean>>> = { UnPeekLiveData() }
