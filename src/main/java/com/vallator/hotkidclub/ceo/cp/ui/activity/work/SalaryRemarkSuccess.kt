/*
 * Wraps an optional callback as a suspend handler that passes a salary response's nullable data
 * straight through.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.SalaryPlanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

/**
 * 成功
 */
internal class SalaryRemarkSuccess(
    private val success: ((SalaryPlanBean?) -> Unit)?
) {
    suspend operator fun invoke(
        response: ObjectBaseBeanWithNull<SalaryPlanBean>
    ) {
        // A null callback skips the call, and null data reaches the callback as is.
        success?.invoke(response.data)
    }
}
