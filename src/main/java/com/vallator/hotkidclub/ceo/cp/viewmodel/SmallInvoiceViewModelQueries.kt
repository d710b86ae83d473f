/*
 * Sends a paged invoice-order query for SmallInvoiceViewModel through mRepo and passes the
 * returned list to a caller callback. A second helper unwraps an invoice-type switch response for
 * an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.bean.InvoiceTypeSwitchBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.InvoiceOrderBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun SmallInvoiceViewModel.queryInvoiceOrderList(
    isInvoice: Int,
    substituteMemberKey: String,
    type: String,
    keyword: String,
    placedAtStart: String,
    placedAtEnd: String,
    currentPage: Int,
    success: (CommonBeanList<InvoiceOrderBean>) -> Unit
) {

    val map: MutableMap<String, Any> = mutableMapOf()
    map["isInvoice"] = isInvoice
    // The member key comes from LocalUserInfoManager, not from the caller.
    map["memberKey"] = LocalUserInfoManager.getMemberKey()
    map["substituteMemberKey"] = substituteMemberKey
    map["type"] = type
    map["keyword"] = keyword
    map["placedAtStart"] = placedAtStart
    map["placedAtEnd"] = placedAtEnd
    map["page"] = currentPage
    // Page size is fixed at 10, and currentPage is sent unchanged, so the caller must advance it
    // to page.
    map["pageSize"] = 10

    val result = mRepo.queryInvoiceOrderList(
        OkhttpUtils.objToRequestBody(
            map
        )
    )
    // Only the data field of the result reaches success.
    response(result, success = { success.invoke(it.data) })
}

internal fun memberInvoiceSwitchSuccess(
    bean: ObjectBaseBeanWithNull<InvoiceTypeSwitchBean>,
    success: ((InvoiceTypeSwitchBean) -> Unit)?
) {
    // A null success callback makes this a no-op; bean.data is passed without a null check.
    success?.invoke(bean.data)
}
