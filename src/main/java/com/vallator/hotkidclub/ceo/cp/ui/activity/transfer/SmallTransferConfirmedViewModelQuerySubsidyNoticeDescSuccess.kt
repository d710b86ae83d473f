/*
 * Passes the data string of a subsidy notice reply straight to the callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean

fun SmallTransferConfirmedViewModel.querySubsidyNoticeDescSuccess(
    bean: ObjectStringBean,
    success: ((String) -> Unit)
) {
    success(bean.data.orEmpty())
}
