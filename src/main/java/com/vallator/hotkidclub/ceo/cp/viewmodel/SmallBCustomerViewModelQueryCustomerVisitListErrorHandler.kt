/*
 * Receiver lambda used as the visit list query's error handler. It toasts the response message and
 * stays silent when that message is null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.CustomerVisitBean
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

val queryCustomerVisitListErrorHandler: ObjectBaseBeanWithNull<CommonBeanList<CustomerVisitBean>>.() -> Unit = {
    message?.showToast()
}
