/*
 * Suspend-function adapter that unwraps a MonthPerformanceBean response and hands its data to the
 * listener given at construction.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.MonthPerformanceBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class MyPerformanceListCallback(
    private val success: ((MonthPerformanceBean?) -> Unit)?
) : suspend (ObjectBaseBeanWithNull<MonthPerformanceBean>) -> Unit {
    override suspend fun invoke(response: ObjectBaseBeanWithNull<MonthPerformanceBean>) {
        // A null listener means the response is dropped, while a null payload is still delivered
        // as null.
        success?.invoke(response.data)
    }
}
