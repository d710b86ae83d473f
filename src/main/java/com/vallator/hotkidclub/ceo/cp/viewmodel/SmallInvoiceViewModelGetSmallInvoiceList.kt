/*
 * Fetches the small invoice list, optionally for a substitute member, inside a loading-wrapped
 * coroutine and hands the response's data to success.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.bean.InvoiceList
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal fun SmallInvoiceViewModel.getSmallInvoiceList(
    substituteMemberKey: String?,
    success: (InvoiceList) -> Unit
) {
    viewModelScopeWithLoading {
        // A null substituteMemberKey is still placed in the map rather than left out.
        val body = OkhttpUtils.objToRequestBody(mutableMapOf<String, Any?>("substituteMemberKey" to substituteMemberKey))
        response(mRepo.getSmallInvoiceList(body)) {
            success(it.data)
        }
    }
}
