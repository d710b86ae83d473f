/*
 * Sends the member key and cost-flow id, together with the locally stored channel id, to the
 * repository's apply-info detail query, then hands the reply's data to the callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.BarcodeInfoBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 功能说明:查询申请信息明细
 */
suspend fun SmallBarcodeViewModel.queryApplyInfoDetail(
    memberKey: String,
    costFlowId: String,
    success: (barcodeInfoBean: BarcodeInfoBean) -> Unit
) {
    val barcodeInfoRequest = mutableMapOf<String, String>().apply {
        this["channelId"] = LocalUserInfoManager.getChannelId()
        this["memberKey"] = memberKey
        this["costFlowId"] = costFlowId
    }
    // OkhttpUtils turns the map into a request body before the suspend call.
    val bean = mRepo.queryApplyInfoDetail(OkhttpUtils.objToRequestBody(barcodeInfoRequest))
    response(bean) { success(it.data) }
}
