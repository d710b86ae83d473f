/*
 * Loads one page of large-activity records for the current member, filtered by productGroupIdMark
 * and optionally by status. It reports the records and the total page count, and a missing page
 * count reaches the callback as 0.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.OfflineActListBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 查询大型活动列表
 */
internal suspend fun SmallOffLineViewModel.queryEventMessageList(
    actExhibitionStatus: Int,
    productGroupIdMark: String,
    pageNum: Int,
    success: ((data: List<OfflineActListBean?>?, pages: Int) -> Unit)?
) {
    val param = mutableMapOf<String?, Any?>()
    // A status of 0 means no status filter, so the key is left out entirely; for example, 0 sends
    // no actExhibitionStatus, while 2 sends 2.
    if (actExhibitionStatus != 0) {
        param["actExhibitionStatus"] = actExhibitionStatus
    }
    param["memberKey"] = LocalUserInfoManager.getMemberKey()
    param["productGroupIdMark"] = productGroupIdMark
    param["pageNum"] = pageNum
    // Page size is fixed at 10, and pageNum is passed through unchanged.
    param["pageSize"] = 10

    val response = mRepo.queryEventMessageList(param.toRequestBody())

    //请求成功
    response(response, success = { response ->
        success?.invoke(
            response.data?.records,
            response.data?.pages ?: 0
        )
    })
}
