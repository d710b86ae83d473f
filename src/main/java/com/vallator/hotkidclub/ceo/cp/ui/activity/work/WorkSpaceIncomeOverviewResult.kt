/*
 * Hands the income overview data from the response to success, if a callback is given; the data
 * may be null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.WorkSpaceManagerBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

suspend fun workSpaceIncomeOverviewResult(
    response: ObjectBaseBeanWithNull<WorkSpaceManagerBean>,
    success: ((WorkSpaceManagerBean?) -> Unit)?
) {
    success?.invoke(response.data)
}
