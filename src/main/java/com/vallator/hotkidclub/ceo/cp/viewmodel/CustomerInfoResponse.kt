/*
 * Passes the data of an ObjectCustomerByIdOrderInfo response, as a CustomerInfoBean, straight to
 * the success callback without checking any status.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerByIdOrderInfo

inline fun handleCustomerInfoResponse(
    info: ObjectCustomerByIdOrderInfo,
    successCallback: (customerInfoBean: CustomerInfoBean) -> Unit
) {
    info.data.let {
        successCallback(it)
    }
}
