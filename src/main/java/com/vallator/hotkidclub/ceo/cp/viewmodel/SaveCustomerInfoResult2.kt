/*
 * A non-null payload reaches callBackFun with a flag true only for code 0, so code 1 with data
 * gives false. Null data calls nothing.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.CustomerResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

private suspend fun SmallBCustomerViewModel.saveCustomerInfoResult2(
    bean: ObjectBaseBeanWithNull<CustomerResponse>,
    callBackFun: (Boolean, CustomerResponse) -> Unit
) {
    bean.data?.apply {
        callBackFun.invoke(bean.code == 0, this)
    }
}
