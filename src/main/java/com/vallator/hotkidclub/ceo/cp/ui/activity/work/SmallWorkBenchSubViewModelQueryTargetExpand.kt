/*
 * Passes the customer task payload to the optional success callback, handing over null when the
 * response carries no data.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.CustomerTaskBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal fun handleQueryTargetExpandResult(
    response: ObjectBaseBeanWithNull<CustomerTaskBean>,
    success: ((CustomerTaskBean?) -> Unit)?
) {
    success?.invoke(response.data)
}
