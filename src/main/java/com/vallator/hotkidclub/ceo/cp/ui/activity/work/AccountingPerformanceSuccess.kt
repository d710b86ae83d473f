/*
 * Suspend handler that gives a performance response's data to an optional callback only when that
 * data is present.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.mvvm.network.AccountingPerformanceBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

/**
 * 成功
 */
internal class AccountingPerformanceSuccess(
    private val success: ((AccountingPerformanceBean) -> Unit)?
) {
    suspend operator fun invoke(
        response: ObjectBaseBeanWithNull<AccountingPerformanceBean>
    ) {
        // A null data field skips the callback, so the callback never receives null.
        response.data?.let {
            success?.invoke(it)
        }
    }
}
