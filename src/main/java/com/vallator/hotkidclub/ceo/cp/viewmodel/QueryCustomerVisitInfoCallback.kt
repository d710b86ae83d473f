/*
 * Hands the response's data to success when a callback is given; otherwise the response is
 * ignored.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.CustomerVisitInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

fun queryCustomerVisitInfoCallback(
    response: ObjectBaseBeanWithNull<CustomerVisitInfoBean>,
    success: ((CustomerVisitInfoBean) -> Unit)? = null,
) {
    if (success != null) {
        success(response.data)
    }
}
