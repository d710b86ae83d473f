/*
 * Holds one Boolean message state. updateEvaluateState sets the passed value, true or false, and
 * evaluateViewModel exposes that stream read-only.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

class MsgCentreRequest {

    private val mMsgViewModel: UnPeekLiveData<Boolean> by lazy { UnPeekLiveData<Boolean>() }

    fun updateEvaluateState(value: Boolean) {
        mMsgViewModel.value = value
    }

    val evaluateViewModel: ProtectedUnPeekLiveData<Boolean> get() {
        return mMsgViewModel
    }

}
