/*
 * Delivers the target-data payload, which may be null, straight to the success callback when one
 * is supplied.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.WorkTargetData
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal fun handleQueryTargetDataResult(
    response: ObjectBaseBeanWithNull<WorkTargetData>,
    success: ((WorkTargetData?) -> Unit)?
) {
    success?.invoke(response.data)
}
