/*
 * Passes the completion-records list to the optional callback as it arrives, null included;
 * without a callback nothing happens.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.RebateDetailBean

internal fun handleQueryTargetCompleteRecordsResult(
    response: ObjectBaseListBeanWithNull<RebateDetailBean>,
    success: ((List<RebateDetailBean>?) -> Unit)?
) {
    success?.invoke(response.data)
}
