/*
 * Forwards the response payload, possibly null, to the success callback; without a callback
 * nothing happens.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.TaskVDDataBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal fun handleQueryTargetByLabel3Result(
    response: ObjectBaseBeanWithNull<TaskVDDataBean>,
    success: ((TaskVDDataBean?) -> Unit)?
) {
    success?.invoke(response.data)
}
