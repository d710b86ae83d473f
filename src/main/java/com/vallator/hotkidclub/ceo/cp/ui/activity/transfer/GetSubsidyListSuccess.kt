/*
 * Unwraps a subsidy list response and passes its data list straight to success, with no suspending
 * work of its own.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean
import com.vallator.hotkidclub.ceo.mvvm.network.WorkSubsidyBean

suspend fun SmallTransferConfirmedViewModel.getSubsidyListSuccess(
    bean: ObjectBaseListBean<WorkSubsidyBean>,
    success: (List<WorkSubsidyBean>) -> Unit
) {
    success(bean.data)
}
