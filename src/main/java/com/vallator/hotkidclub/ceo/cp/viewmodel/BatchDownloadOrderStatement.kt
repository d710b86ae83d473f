/*
 * Requests a batch order statement download for the given branches, company, product group and
 * month, then passes the reply to the batch download handler.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 批量下载订单报表
 */
suspend fun SmallPartnerManagerViewModel.batchDownloadOrderStatement(
    branchList: List<String>,
    company: String,
    productGroupId: String,
    statementMonth: String,
    success: (() -> Unit)?
) {
    // The stored member key is added alongside the caller's filters, and the map is then turned
    // into a request body.
    val param = mutableMapOf<String, Any?>().apply {
        put("memberKey",LocalUserInfoManager.getMemberKey())
        put("branchList", branchList)
        put("company", company)
        put("productGroupId", productGroupId)
        put("statementMonth", statementMonth)
    }.toRequestBody()
    response(
        mRepo.batchDownloadOrderStatement(param),
        success = {
            handleBatchDownloadOrderStatementResponse(it, success)
        }
    )
}
