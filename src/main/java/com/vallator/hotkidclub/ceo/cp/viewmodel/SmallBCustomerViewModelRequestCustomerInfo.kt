/*
 * Posts a caller-built parameter map to mRepo.requestCustomerInfo and passes the returned
 * CustomerInfoBean to successCallback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerInfoBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerByIdOrderInfo
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallBCustomerViewModel.requestCustomerInfo(param: HashMap<String, String>, successCallback: (CustomerInfoBean) -> Unit) {
    val response = mRepo.requestCustomerInfo(param.toRequestBody())
    // The first block given to response is empty, so that path shows nothing and never calls
    // successCallback.
    response(response, {}, { info: ObjectCustomerByIdOrderInfo ->
        info.run {
            successCallback(info.data)
        }
    })
}
