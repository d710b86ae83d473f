/*
 * Fetches a customer's monthly activity display data and passes it to callback, or shows the
 * server message as a toast when data is absent.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.MonthActDisplayResponse
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast

internal suspend fun CustomerVisitInventoryViewModel.queryActDisplayByCustomerId(
    customerId: String,
    callback: (MonthActDisplayResponse) -> Unit,
) {
    val map = mutableMapOf<String, Any>()


    // customerId is the only field in the request body.
    map["customerId"] = customerId


    response(
        mRepo.queryActDisplayByCustomerId(
            OkhttpUtils.objToRequestBody(map)!!
        )
    ) {
        // The callback never receives null; if msg is also null, nothing is shown.
        if (it.data.isNotNull()) {
            callback.invoke(it.data!!)
        } else {
            it.msg?.showToast()
        }
    }
}
