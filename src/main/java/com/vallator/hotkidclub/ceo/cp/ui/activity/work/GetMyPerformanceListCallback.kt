/*
 * Hands the MonthPerformanceBean from a performance list response to an optional listener, passing
 * null data through and skipping an absent listener.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.MonthPerformanceBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

class GetMyPerformanceListCallback(
    private val success: ((MonthPerformanceBean?) -> Unit)?
) {
    suspend operator fun invoke(response: ObjectBaseBeanWithNull<MonthPerformanceBean>) {
        success?.invoke(response.data)
    }
}
