/*
 * Fetches one page of barcode cost applications and passes the page to the caller's callback. The
 * request body combines the page type, the stored channel and member key, and the paging values.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.BarcodeCostBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun SmallBarcodeViewModel.actBarcodeCostApplyList(
    mPageType: Int,
    pageNum: Int,
    pageSize: Int,
    success: ((value: CommonBeanList<BarcodeCostBean>) -> Unit)?
) {
    mRepo.getActBarcodeCostApplyList(
        OkhttpUtils.objToRequestBody(mutableMapOf<String, Any>().apply {
            // A page type of 0 sends an empty status. Any other value is sent as the number
            // itself, so 3 sends 3.
            put("barcodeCostStatus", if (mPageType == 0) "" else mPageType) // 费用状态
            put("channelId", LocalUserInfoManager.getChannelId())
            put("memberKey", LocalUserInfoManager.getMemberKey())
            put("pageNum", pageNum)
            put("pageSize", pageSize)
        })
    ).response(
        result = {
            success?.invoke(it.data)
        }
    )
}
