/*
 * Signals an after-sale refresh. updateAfterSaleState always posts true to a lazily created live
 * data, and observers read it through the read-only ProtectedUnPeekLiveData type.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

class AfterSaleRequest {
    private val mRefreshViewModel: UnPeekLiveData<Boolean> by lazy { UnPeekLiveData<Boolean>() }

    fun updateAfterSaleState() {
        mRefreshViewModel.value = true
    }

    val refreshViewModel: ProtectedUnPeekLiveData<Boolean> get() {
        return mRefreshViewModel
    }

}
