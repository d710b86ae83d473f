/*
 * Wraps an optional WorkToolOrderBean handler as a suspending response callback that forwards only
 * the response's data.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.WorkToolOrderBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class WorkMonthlySummaryCallback(private val success: ((WorkToolOrderBean) -> Unit)?) :
    suspend (ObjectBaseBeanWithNull<WorkToolOrderBean>) -> Unit {
   override suspend operator fun invoke(response: ObjectBaseBeanWithNull<WorkToolOrderBean>) {
       // With no handler, the response is ignored.
       success?.invoke(response.data)
   }
}
