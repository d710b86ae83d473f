/*
 * Deletes one small invoice on the server by its code, optionally for a substitute member, inside
 * a loading-wrapped coroutine, and runs success from the response handler.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.bean.Invoice
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal fun SmallInvoiceViewModel.deleteSmallInvoice(
    invoice: Invoice,
    substituteMemberKey: String?,
    success: () -> Unit
) {
    
    viewModelScopeWithLoading {
        // A null invoiceCode is sent as an empty string, never as null.
        val body = OkhttpUtils.objToRequestBody(mutableMapOf<String, Any?>(
            "invoiceCode" to (invoice.invoiceCode?:""),
            "substituteMemberKey" to substituteMemberKey,
        ))
        
        response(mRepo.deleteSmallInvoice(body)) {
            success()
        }
    }
}
