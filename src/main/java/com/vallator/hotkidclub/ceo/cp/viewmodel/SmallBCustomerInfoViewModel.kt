/*
 * Looks up one customer's status by id through the repository and hands the returned bean to a
 * caller-supplied callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.repository.SmallBCustomerRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerStatusBean
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class SmallBCustomerInfoViewModel(val app: Application) : BaseRepositoryViewModel<SmallBCustomerRepository>(app,SmallBCustomerRepository()){

    fun queryCustomerStatus(customerId : String,  callback: (ObjectCustomerStatusBean) -> Unit){
        launch(showDialog =true) {
            // The request parameters are a single-entry map keyed "customerId".
            val map = mutableMapOf<String, String>()
            map["customerId"] = customerId
            mRepo.queryCustomerStatus(map).response({
                // A null message shows no toast.
                it.message?.showToast()
            },{
                // When data is null the callback is never invoked, so the caller gets no signal
                // for that case.
                it.data?.let {
                    callback(it)
                }
            })
        }
    }
}
