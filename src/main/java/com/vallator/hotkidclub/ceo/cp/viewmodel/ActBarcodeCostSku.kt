/*
 * Requests the SKUs for one product group and hands the nullable list to the optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.StoreCustomerSku
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun SmallBarcodeViewModel.actBarcodeCostSku(
    memberKey: String,
    productGroupId: String,
    success: ((value: List<StoreCustomerSku>?) -> Unit)?
) {
    mRepo.getActBarcodeCostSku(OkhttpUtils.objToRequestBody(mutableMapOf<String, Any>().apply {
        put("channelId", LocalUserInfoManager.getChannelId())
        // The channel comes from stored user info, but the member key comes from the caller. So
        // the same channel can be queried for any member.
        put("memberKey", memberKey)
        put("productGroupId", productGroupId)
    })).response(
        result = {
            success?.invoke(it.data)
        }
    )
}
