/*
 * Signals a profit update. updateProfitState always posts true to a lazily created live data,
 * which profitViewModel exposes read-only to observers.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

class ProfitRequest {

    private val mProfitStateViewModel: UnPeekLiveData<Boolean> by lazy { UnPeekLiveData<Boolean>() }

    fun updateProfitState() {
        mProfitStateViewModel.value = true
    }

    val profitViewModel: ProtectedUnPeekLiveData<Boolean> get() {
        return mProfitStateViewModel
    }

}
