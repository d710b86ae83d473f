/*
 * Forwards the possibly null MonthPerformanceBean payload of a group sales response to an optional
 * listener; without a listener, invocation does nothing.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.MonthPerformanceBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

class GetMyGroupSalesInfoCallback(
    private val success: ((MonthPerformanceBean?) -> Unit)?
) {
    suspend operator fun invoke(response: ObjectBaseBeanWithNull<MonthPerformanceBean>) {
        success?.invoke(response.data)
    }
}
