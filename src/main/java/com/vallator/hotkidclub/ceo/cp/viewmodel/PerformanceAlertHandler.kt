/*
 * Passes performance data to a callback that must be supplied, but only when the response data
 * passes the isNotNull check.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.WorkPerformanceBean

class PerformanceAlertHandler(
    private val successCallBack: (
        WorkPerformanceBean
    ) -> Unit
) {
    suspend operator fun invoke(
        bean: ObjectBaseBean<WorkPerformanceBean>
    ) {
        // If the check fails, the call returns without running the callback and reports nothing.
        if (bean.data.isNotNull()) {
            successCallBack(bean.data)
        }
    }
}
