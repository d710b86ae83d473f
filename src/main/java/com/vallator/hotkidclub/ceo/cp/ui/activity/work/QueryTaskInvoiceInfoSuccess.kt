/*
 * Passes the task invoice payload of a response to the required callback each time the object is
 * invoked.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.TaskInvoiceBean

internal class QueryTaskInvoiceInfoSuccess(private val success: (TaskInvoiceBean) -> Unit) {

    suspend operator fun invoke(bean: ObjectBaseBean<TaskInvoiceBean>) {
        success.invoke(bean.data)
    }
}
