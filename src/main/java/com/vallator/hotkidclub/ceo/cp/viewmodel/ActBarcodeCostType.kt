/*
 * Fetches the barcode cost types for a member and passes the nullable list to the callback, if one
 * is given.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.BarcodeConstTypeBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun SmallBarcodeViewModel.actBarcodeCostType(
    memberKey: String,
    success: ((value: List<BarcodeConstTypeBean>?) -> Unit)?
) {
    mRepo.getActBarcodeCostType(OkhttpUtils.objToRequestBody(mutableMapOf<String, Any>().apply {
        put("channelId", LocalUserInfoManager.getChannelId())
        // Unlike the application list, this request sends no paging or status fields.
        put("memberKey", memberKey)
    })).response(
        result = {
            success?.invoke(it.data)
        }
    )
}
