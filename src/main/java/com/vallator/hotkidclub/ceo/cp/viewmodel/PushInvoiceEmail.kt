/*
 * Builds a body from the invoice number and email, sends it through mRepo inside launchRequest,
 * and passes the callback to the response's success handler.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * @desc 推送小票发票至邮箱
 */
fun SmallInvoiceViewModel.pushInvoiceEmail(invoiceNo: String, email: String, success: (() -> Unit)?) {
    launchRequest({
        val map = mutableMapOf<String, String>()
        map["invoiceNo"] = invoiceNo
        map["email"] = email
        // success?.invoke() lets callers pass null, and the response data is ignored.
        mRepo.pushInvoiceEmail(OkhttpUtils.objToRequestBody(map)).response(result = { success?.invoke() })
    })
}
