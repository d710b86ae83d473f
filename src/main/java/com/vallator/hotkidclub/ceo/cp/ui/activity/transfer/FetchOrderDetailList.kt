/*
 * Queries order details placed between startTime and endTime for the stored channel and member,
 * sending the parameters as a request body through the view model's repository; success gets the
 * list data from the block given to response.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.OrderDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 查询订单列表
 */
suspend fun fetchOrderDetailList(
    startTime: String,
    endTime: String,
    currentPage: Int,
    viewModel: SmallTransferConfirmedViewModel,
    success: (CommonBeanList<OrderDetailBean>) -> Unit,
) {
    val params = mutableMapOf<String, Any>()
    params["channelId"] = LocalUserInfoManager.getChannelId()
    params["memberKey"] = LocalUserInfoManager.getMemberKey()
    params["placedAtStart"] = startTime
    params["placedAtEnd"] = endTime
    params["page"] = currentPage
    // Page size is fixed at 15, so callers only choose the page number.
    params["pageSize"] = 15

    val requestBody = OkhttpUtils.objToRequestBody(params)
    val bean = viewModel.mRepo.queryOrderDetailList(requestBody)

    response(bean) {
        success(it.data)
    }
}
