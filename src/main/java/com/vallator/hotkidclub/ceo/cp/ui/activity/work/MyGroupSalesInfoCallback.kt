/*
 * Adapts a suspending response handler to an optional listener, forwarding the response's data
 * unchanged even when it is null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.MonthPerformanceBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class MyGroupSalesInfoCallback(
    private val success: ((MonthPerformanceBean?) -> Unit)?
) : suspend (ObjectBaseBeanWithNull<MonthPerformanceBean>) -> Unit {
    override suspend fun invoke(response: ObjectBaseBeanWithNull<MonthPerformanceBean>) {
        // The safe call skips delivery entirely when no listener was supplied.
        success?.invoke(response.data)
    }
}
