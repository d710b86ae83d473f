/*
 * Hands the trial task data from the response to success, if a callback is given; the data may be
 * null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.WorkTrialTaskBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

suspend fun workSpaceTrialJobTaskResult(
    response: ObjectBaseBeanWithNull<WorkTrialTaskBean>,
    success: ((WorkTrialTaskBean?) -> Unit)?
) {
    success?.invoke(response.data)
}
