/*
 * Passes the boolean data of a response straight to a required callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

/**
 * 提交开票信息回调
 */
internal class SubmitTaskInvoiceInfoSuccess(private val success: ((Boolean) -> Unit)) {

    fun invoke(bean: ObjectBooleanBean) {
        // The callback is non-null, so every call runs it.
        return success(bean.data)
    }
}
