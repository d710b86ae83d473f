/*
 * Asks the repository for one customer's status, then passes the returned data to the callback or
 * shows the response message as a toast.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerStatusBean
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast

internal suspend fun SmallBCustomerInfoViewModel.queryCustomerStatus(
    customerId: String,
    callback: (ObjectCustomerStatusBean) -> Unit
) {
    val params = mutableMapOf<String, String>().apply { put("customerId", customerId) }
    val data = mRepo.queryCustomerStatus(params)
    data.response({
        it.message?.showToast()
    }) {
        // When the response carries no data, the callback is never invoked, so the caller gets no
        // result at all.
        it.data?.run {
            callback.invoke(this)
        }
    }
}
