/*
 * Unlike the other handlers, this one takes a required callback, and it calls it only when the
 * isNotNull check passes on the response data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.WorkPerformanceBean

internal class PerformanceAlertResponseHandler (
    private val successCallBack: (workPerformanceBean: WorkPerformanceBean) -> Unit
) {
    suspend operator fun invoke(bean: ObjectBaseBean<WorkPerformanceBean>) {
        if (bean.data.isNotNull()) {
            successCallBack.invoke(bean.data)
        }
    }
}
