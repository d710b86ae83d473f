/*
 * Turns a required callback into the suspend success handler for a LongGuideBdSalaryInfo response,
 * handing it the response's data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.LongGuideBdSalaryInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class LongGuideBdSalarySuccessLambda(
    private val success: (LongGuideBdSalaryInfo) -> Unit,
) {
    suspend operator fun invoke(it: ObjectBaseBeanWithNull<LongGuideBdSalaryInfo>) {
        success(it.data)
    }
}
