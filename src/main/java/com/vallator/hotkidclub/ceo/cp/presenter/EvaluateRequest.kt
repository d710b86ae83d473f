/*
 * Holds one string value for the customer rating popup. updateEvaluateState sets any string, and
 * evaluateViewModel exposes it read-only for observers.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

/**
 * Description : 客户评级启动点客户评级弹窗
 *
 */
class EvaluateRequest {

    private val mEvaluateViewModel:UnPeekLiveData<String> by lazy { UnPeekLiveData<String>() }

    fun updateEvaluateState(value:String){
        mEvaluateViewModel.value = value
    }

    val evaluateViewModel:ProtectedUnPeekLiveData<String> get() {
        return mEvaluateViewModel
    }

}
