/*
 * Holds a Boolean evaluate state in an UnPeekLiveData that only this class writes, while observers
 * get the read-only ProtectedUnPeekLiveData view.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

class TaskCentreRequest {

    private val mTaskViewModel by lazy {
        UnPeekLiveData<Boolean>()
    }

    val evaluateViewModel: ProtectedUnPeekLiveData<Boolean>
        get() = mTaskViewModel

    fun updateEvaluateState(value:Boolean) {
        mTaskViewModel.value = value
    }
}
