/*
 * Singleton factory that gives back a new, empty UnPeekLiveData carrying
 * SmallBAttendanceViewModel.DataWrapper values on each call.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

object SysDataTimeDataInit : () -> UnPeekLiveData<SmallBAttendanceViewModel.DataWrapper>{

    override fun invoke(): UnPeekLiveData<SmallBAttendanceViewModel.DataWrapper> {
        return UnPeekLiveData()
    }

}
