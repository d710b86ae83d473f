package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.CustomerVisitInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

fun queryCustomerVisitInfoCallback(
    obbwn: ObjectBaseBeanWithNull<CustomerVisitInfoBean>,
    success: ((CustomerVisitInfoBean) -> Unit)? = null,
) {
    // With no success handler, the data is dropped silently.
    if (success != null) {
        success(obbwn.data)
    }
}
