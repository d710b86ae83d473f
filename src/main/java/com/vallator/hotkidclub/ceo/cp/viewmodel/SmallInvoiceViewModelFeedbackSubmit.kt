/*
 * Files a fixed after-sales feedback entry about an invoice the app cannot issue online. The entry
 * is filed for the logged-in user and tagged with the product group and order, and success runs
 * from the response handler.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal fun SmallInvoiceViewModel.feedbackSubmit(
    productGroupId: String?,
    productGroupName: String?,
    orderCode:String?,
    success: () -> Unit
) {
    viewModelScopeWithLoading {
        // Content, type and category are constant strings, so only the user fields, product group
        // and order code vary between calls.
        val body = OkhttpUtils.objToRequestBody(mutableMapOf<String, Any?>(
            "feedbackContent" to "多公司打款发票无法线上开具，请人工处理",
            "feedbackImages" to "",
            "feedbackType" to "售后协助问题",
            "feedbackCategory" to "发票问题",
            "memberName" to LocalUserInfoManager.getUserName(),
            "phone" to (LocalUserInfoManager.getMobileNumber() ?: ""),
            "memberKey" to LocalUserInfoManager.getMemberKey(),
            "productGroupId" to productGroupId,
            "productGroupName" to productGroupName,
            "feedbackRecipient" to 1,
            "type" to 0,
            "orderCode" to orderCode,
        ))

        response(mRepo.feedbackSubmit(body!!)) {
            success()
        }
    }
}
