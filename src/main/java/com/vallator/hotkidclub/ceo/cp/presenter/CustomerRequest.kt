/*
 * Carries customer-module state between screens through four separate live data streams: detail
 * state string, market range list, barcode list flag and manager list flag. Each update method
 * sets its own stream, and each getter returns that stream read-only as ProtectedUnPeekLiveData.
 * The streams do not share state, so updating one never notifies observers of another.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

import java.util.ArrayList

/**
 * 客户管理模块 请求
 **/
class CustomerRequest {

    /**
     * This is an instance property, not a compile-time const, so code must hold a CustomerRequest
     * instance to read it.
     */
    val CUSTOEMR_DETAIL_STATE = "CUSTOMER_DETAIL_STATE"
    private val mCustomerDetailStateViewModel: UnPeekLiveData<String> by lazy { UnPeekLiveData<String>() }
    /**
     * Every stream is created lazily on first access, so a state that is never updated or observed
     * never allocates its live data.
     */
    private val mMarketRangeViewModel: UnPeekLiveData<ArrayList<String>> by lazy { UnPeekLiveData<ArrayList<String>>() }
    private val mBarcodeListState: UnPeekLiveData<Boolean> by lazy { UnPeekLiveData<Boolean>() }
    private val mCustomerManagerListState: UnPeekLiveData<Boolean> by lazy { UnPeekLiveData<Boolean>() }

    fun updateCustomerDetailState(state: String) {
        mCustomerDetailStateViewModel.value = state
    }

    fun getCustomerDetailViewModel(): ProtectedUnPeekLiveData<String> {
        return mCustomerDetailStateViewModel
    }

    fun updateMarketRangeState(state: ArrayList<String>) {
        mMarketRangeViewModel.value = state
    }

    fun geteMarketRangeViewModel(): ProtectedUnPeekLiveData<ArrayList<String>> {
        return mMarketRangeViewModel
    }

    fun updateBarcodeListState(state: Boolean) {
        mBarcodeListState.value = state
    }

    fun getBarcodeViewModel(): ProtectedUnPeekLiveData<Boolean> {
        return mBarcodeListState
    }

    fun updateCustomerManagerListState(state:Boolean){
      mCustomerManagerListState.value = state
    }

    fun getCustomerManagerViewModel():ProtectedUnPeekLiveData<Boolean>{
        return mCustomerManagerListState

    }

}
