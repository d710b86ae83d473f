/*
 * Requests monthly inventory information for one activity date. Unlike the other queries, both the
 * guide key and the partner key come from the caller rather than from the logged-in user.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.GuideBdSkuMonthInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 月度库存信息
 */
suspend fun SmallGuideMainViewModel.queryShoppingGuideBdInventoryInfo(actId:String,
                                                                      guideMemberKey:String,
                                                                      partnerMemberKey:String,
                                                                      actDate:String,
                                                                      success: (List<GuideBdSkuMonthInfoBean>) -> Unit) {
    val requestBody = mutableMapOf<String,Any>().apply {
        put("actId",actId)
        put("guideMemberKey",guideMemberKey)
        put("partnerMemberKey",partnerMemberKey)
        put("actDate",actDate)
    }.run {
        OkhttpUtils.objToRequestBody(this)
    }
    // Unlike the other queries, this one passes an explicit first block for failures as well as
    // the success handler.
    mRepo.queryShoppingGuideBdInventoryInfo(requestBody!!).response({
        // Shows the server message as a toast, and shows nothing when msg is null.
        it.msg?.showToast()
    },shoppingGuideBdInventoryInfoHandler(success))
}
