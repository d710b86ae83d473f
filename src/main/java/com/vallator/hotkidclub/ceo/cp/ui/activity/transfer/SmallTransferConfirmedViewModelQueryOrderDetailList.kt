/*
 * Builds a paged order detail query for the current channel and member within a placement time
 * range. It posts the query through the repository. The reply goes to queryOrderDetailListSuccess,
 * which hands the list to success.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.OrderDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallTransferConfirmedViewModel.queryOrderDetailList(
    startTime: String,
    endTime: String,
    currentPage: Int,
    success: ((CommonBeanList<OrderDetailBean>) -> Unit)
) {
    LinkedHashMap<String, Any?>().apply {
        put("channelId", LocalUserInfoManager.getChannelId())
        put("memberKey", LocalUserInfoManager.getMemberKey())
        put("placedAtStart", startTime)
        put("placedAtEnd", endTime)
        put("page", currentPage)
        // The page size is fixed here, so callers choose only the page number.
        put("pageSize", 15)
    }.let { OkhttpUtils.objToRequestBody(it) }.run {
        response(mRepo.queryOrderDetailList(this)) {
            queryOrderDetailListSuccess(it, success)
        }
    }

}
