/*
 * Looks up the receipt invoice for one order. It builds a body from the order code, a fixed
 * orderType and the stored member key, then sends it through mRepo inside launchRequest.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.SmallInvoiceBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * @desc 同时满足 订单号和销售类型 可以查询小票发票
 */
fun SmallInvoiceViewModel.queryInvoiceByOrderCode(orderCode: String, success: ((invoice: SmallInvoiceBean?) -> Unit)?) {
    launchRequest({
        val map = mutableMapOf<String, String>()
        map["orderCode"] = orderCode
        // orderType is always sent as "2", whatever the caller passes.
        map["orderType"] = "2"
        map["memberKey"] = LocalUserInfoManager.getMemberKey()
        val body = OkhttpUtils.objToRequestBody(map)
        // The data is passed on as nullable, so success must handle a null invoice.
        mRepo.queryInvoiceByOrderCode(body!!).response(result = { success?.invoke(it.data) })
    })
}
