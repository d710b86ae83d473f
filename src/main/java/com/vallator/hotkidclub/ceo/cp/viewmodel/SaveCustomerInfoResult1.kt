/*
 * Gives the save payload to callback, flagged true only when code is 0. Null data skips the
 * callback, whatever the code.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.CustomerResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

private suspend fun SmallBCustomerViewModel.saveCustomerInfoResult1(
    bean: ObjectBaseBeanWithNull<CustomerResponse>,
    callback: (Boolean, CustomerResponse) -> Unit
) {
    bean.data?.apply {
        callback.invoke(bean.code == 0, this)
    }
}
