/*
 * Requests one page of the current member's batch download records and passes the records and
 * total page count to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.BatchDownloadRecord
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

class BatchDownloadRecordRequest(
    private val pageNum: Int,
    private val viewModel: SmallPartnerManagerViewModel,
    private val success: ((List<BatchDownloadRecord>?, pages: Int) -> Unit)?
) {
    suspend operator fun invoke() {
        val request = mutableMapOf<String, Any?>()
        request["memberKey"] = LocalUserInfoManager.getMemberKey()
        // Page size is fixed at ten, and pageNum is sent unchanged, so the caller decides where
        // numbering starts.
        request["pageSize"] = 10
        request["page"] = pageNum
        // Only a success handler is given; a null data object yields null records and zero pages.
        viewModel.mRepo.batchDownloadRecord(request.toRequestBody())
            .response(result = {
                success?.invoke(it.data?.records, it.data?.pages ?: 0)
            })
    }
}
