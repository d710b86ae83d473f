/*
 * Forwards the SalaryPlanBean carried by a response to an optional listener when invoked as a
 * suspending function.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.SalaryPlanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class SalaryRemarkCallback(private val success: ((SalaryPlanBean?) -> Unit)?) :
    suspend (ObjectBaseBeanWithNull<SalaryPlanBean>) -> Unit {
    override suspend fun invoke(response: ObjectBaseBeanWithNull<SalaryPlanBean>) {
        // A null payload passes through as null, and the listener must handle that case itself.
        success?.invoke(response.data)
    }

}
