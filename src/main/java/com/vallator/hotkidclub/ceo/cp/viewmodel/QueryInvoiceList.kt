/*
 * Fetches one page of the member's receipt invoices. It hands the list data to success, and the
 * caller's complete callback goes to launchRequest as onComplete.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.SmallInvoiceBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * @desc 查询小票发票列表
 */
fun SmallInvoiceViewModel.queryInvoiceList(currentPage: Int, complete: () -> Unit, success: (invoiceList: CommonBeanList<SmallInvoiceBean>) -> Unit) {
    launchRequest({
        val map = mutableMapOf<String, Any>()
        map["memberKey"] = LocalUserInfoManager.getMemberKey()
        // currentPage is sent as given, so the caller picks the first page number and advances it.
        map["page"] = currentPage
        // The page size is fixed at 10, so page 3 covers records 21 to 30.
        map["pageSize"] = 10
        mRepo.queryInvoiceList(OkhttpUtils.objToRequestBody(map)).response(result = { success(it.data) })
    }, onComplete = complete)
}
