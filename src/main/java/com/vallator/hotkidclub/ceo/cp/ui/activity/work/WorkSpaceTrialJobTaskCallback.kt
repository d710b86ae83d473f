/*
 * Wraps an optional WorkTrialTaskBean handler as a suspending response callback that forwards only
 * the response's data.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.WorkTrialTaskBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class WorkSpaceTrialJobTaskCallback(private val success: ((WorkTrialTaskBean) -> Unit)?) :
    suspend (ObjectBaseBeanWithNull<WorkTrialTaskBean>) -> Unit {
   override suspend operator fun invoke(response: ObjectBaseBeanWithNull<WorkTrialTaskBean>) {
       // With no handler, the response is ignored.
       success?.invoke(response.data)
   }
}
