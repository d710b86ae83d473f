/*
 * Asks the server to issue an invoice for the current member, optionally for a substitute member
 * and chosen orders, then shows any server message and runs success.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast

internal fun SmallInvoiceViewModel.openInvoice(
    substituteMemberKey: String?,
    invoiceId: String?,
    orderCode: List<String>?,
    success: () -> Unit
) {
    viewModelScopeWithLoading {
        val body = mutableMapOf<String, Any?>(
            "memberKey" to LocalUserInfoManager.getMemberKey(),
            "substituteMemberKey" to substituteMemberKey,
            "id" to (invoiceId ?: "")
        )
        // The key is added only for a non-null list, so null omits orderCodeList while an empty
        // list is still sent.
        orderCode?.let {
            body["orderCodeList"] = it
        }
        response(mRepo.openInvoice(OkhttpUtils.objToRequestBody(body))) { bean ->
            // Show the server's message, if any, before reporting success
            if (!bean.message.isNullOrEmpty()) bean.message?.showToast()
            success()
        }
    }
}
