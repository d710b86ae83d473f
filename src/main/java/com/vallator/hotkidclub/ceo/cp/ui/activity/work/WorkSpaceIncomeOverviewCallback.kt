/*
 * Wraps an optional WorkSpaceManagerBean handler as a suspending response callback that forwards
 * only the response's data.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.WorkSpaceManagerBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class WorkSpaceIncomeOverviewCallback(private val success: ((WorkSpaceManagerBean) -> Unit)?) :
    suspend (ObjectBaseBeanWithNull<WorkSpaceManagerBean>) -> Unit {
   override suspend operator fun invoke(response: ObjectBaseBeanWithNull<WorkSpaceManagerBean>) {
       // With no handler, the response is ignored.
       success?.invoke(response.data)
   }
}
