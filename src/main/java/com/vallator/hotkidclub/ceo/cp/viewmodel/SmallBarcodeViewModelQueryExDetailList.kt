/*
 * Sends the stored channel id with the caller's member key and product group id to the
 * repository's queryManagerBranchName call, then gives the reply's list to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 功能说明:查询明细列表
 */
suspend fun SmallBarcodeViewModel.queryExDetailList(
    memberKey: String,
    productGroupId: String,
    success: ((result: List<String>?) -> Unit)? = null
) {

    val barcodeInfoRequest = mutableMapOf<String, String>().apply {
        this["channelId"] = LocalUserInfoManager.getChannelId()
        this["memberKey"] = memberKey
        this["productGroupId"] = productGroupId
    }
    val bean = mRepo.queryManagerBranchName(barcodeInfoRequest.toRequestBody())
    // When success is left at its default of null, the safe call drops the result.
    response(bean) { success?.invoke(it.data) }
}
