/*
 * Signals a successful order. updateOrderSuccessState always posts true to a lazily created live
 * data, which getOrderStateViewModel exposes read-only.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

class OrderRequest {

    private val mOrderStateViewModel: UnPeekLiveData<Boolean> by lazy { UnPeekLiveData<Boolean>() }

    fun updateOrderSuccessState() {
        mOrderStateViewModel.value = true
    }

    fun getOrderStateViewModel(): ProtectedUnPeekLiveData<Boolean> {
        return mOrderStateViewModel
    }

}
