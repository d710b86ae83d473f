/*
 * Builds the paged exhibition event query as an insertion-ordered map, turns it into a request
 * body for mRepo, and routes the parsed response to actExhibitionEventListSuccess.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.OfflineActBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun SmallOffLineViewModel.actExhibitionEventListRequest(
    mobileNumber: String,
    actExhibitionStatus: Int,
    actName: String,
    pageNum: Int,
    month: String,
    success: ((List<OfflineActBean>?, Int) -> Unit)?
) {

    LinkedHashMap<String, Any>().apply {
        put("mobileNumber", mobileNumber)
        // A status of 0 leaves the key out entirely, so no actExhibitionStatus field is sent.
        if (actExhibitionStatus != 0) {
            put("actExhibitionStatus", actExhibitionStatus)
        }
        put("actName", actName)
        put("pageNum", pageNum)
        put("month", month)
        // Page size is fixed at 5 records per request.
        put("pageSize", 5)
    }.run {
        mRepo.actExhibitionEventList(
            this.toRequestBody()
        ).response(
            result = {
                `actExhibitionEventListSuccess`(it, success)
            }
        )
    }
}
