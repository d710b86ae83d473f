/*
 * Suspend response handler that forwards the response's possibly null data to an optional
 * callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.MonthPartnerBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class QueryTargetFromManagerSuccess(
    private val success: ((MonthPartnerBean?) -> Unit)?
) : suspend (ObjectBaseBeanWithNull<MonthPartnerBean>) -> Unit {
    override suspend fun invoke(it: ObjectBaseBeanWithNull<MonthPartnerBean>) {
        // A null callback makes this a no-op.
        success?.invoke(it.data)
    }
}
