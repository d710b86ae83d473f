/*
 * Hands the monthly summary data from the response to success, if a callback is given; the data
 * may be null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.WorkToolOrderBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

suspend fun workMonthlySummaryResult(
    response: ObjectBaseBeanWithNull<WorkToolOrderBean>,
    success: ((WorkToolOrderBean?) -> Unit)?
) {
    success?.invoke(response.data)
}
