/*
 * When data is null, callBackFun never runs, so the caller gets neither outcome. Otherwise the
 * flag is code == 0.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.CustomerResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

private suspend fun SmallBCustomerViewModel.saveCustomerInfoResult3(
    bean: ObjectBaseBeanWithNull<CustomerResponse>,
    callBackFun: (Boolean, CustomerResponse) -> Unit
) {
    bean.data?.apply {
        callBackFun.invoke(bean.code == 0, this)
    }
}
