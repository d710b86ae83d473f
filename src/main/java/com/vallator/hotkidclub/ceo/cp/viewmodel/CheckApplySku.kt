/*
 * Asks the server which of the given SKUs already exist for this customer. It sends the channel,
 * member, customer and SKU list, then passes the returned ApplySkuBean list to the optional
 * callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.ApplySkuBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
检查是否包含现存的条码
 */
suspend fun SmallBarcodeViewModel.checkApplySku(
    memberKey: String,
    customerId: String,
    skus: List<String>,
    success: ((List<ApplySkuBean>?) -> Unit)? = null
) {
    val body = mutableMapOf<String, Any?>()
    body["channelId"] = LocalUserInfoManager.getChannelId()
    body["memberKey"] = memberKey
    body["customerId"] = customerId
    body["skuList"] = skus
    // With no callback, the request still runs but its result is dropped.
    response(mRepo.checkApplySku(body = OkhttpUtils.objToRequestBody(body)), success = {
        success?.invoke(it.data)
    })
}
