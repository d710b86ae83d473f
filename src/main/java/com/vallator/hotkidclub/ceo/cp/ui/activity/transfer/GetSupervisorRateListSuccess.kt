/*
 * Unwraps a supervisor rate list response and passes its data list to success; a null callback
 * makes the call do nothing.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean
import com.vallator.hotkidclub.ceo.mvvm.network.SupervisorRateBean

suspend fun SmallTransferConfirmedViewModel.getSupervisorRateListSuccess(
    bean: ObjectBaseListBean<SupervisorRateBean>,
    success: ((List<SupervisorRateBean>) -> Unit)?
) {
    success?.invoke(bean.data)
}
