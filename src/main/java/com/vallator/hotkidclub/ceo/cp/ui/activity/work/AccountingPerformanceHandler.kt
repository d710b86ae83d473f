/*
 * Forwards a response's payload to an optional callback, skipping the call when the callback is
 * absent.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.mvvm.network.AccountingPerformanceBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

/**
 * 处理业绩查询结果
 */
class AccountingPerformanceHandler internal constructor(private val success: ((AccountingPerformanceBean) -> Unit)?) {

    suspend operator fun invoke(response: ObjectBaseBeanWithNull<AccountingPerformanceBean>) {
        val info = response.data
        success ?: return
        // A response whose data is null is dropped here, so the callback never gets null.
        info ?: return
        success.invoke(info)
    }
}
