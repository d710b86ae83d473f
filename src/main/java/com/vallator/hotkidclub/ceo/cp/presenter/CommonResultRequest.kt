/*
 * Signals a return state. onReturnState always posts true to a lazily created live data, which
 * returnStateViewModel exposes read-only to observers.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

class CommonResultRequest {
    private val mOnReturnStateViewModel: UnPeekLiveData<Boolean> by lazy { UnPeekLiveData<Boolean>() }

    fun onReturnState(){
        mOnReturnStateViewModel.value = true
    }

    val returnStateViewModel: ProtectedUnPeekLiveData<Boolean> get() {
        return  mOnReturnStateViewModel
    }

}
