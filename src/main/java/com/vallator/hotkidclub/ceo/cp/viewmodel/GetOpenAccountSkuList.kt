/*
 * Builds a request from the arguments plus the logged-in member key and sends it to the
 * repository's open-account SKU query. The reply goes either to the failure callback or to
 * getOpenAccountSkuListResponse, which marks preselected lines.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.SkuLineInfoBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

internal suspend fun SmallSkuViewModel.getOpenAccountSkuList(
    companyName: String,
    productGroupId: String,
    systemCode: String,
    partnerMemberKey: String,
    failCallback: (() -> Unit)?,
    success: ((data: List<SkuLineInfoBean>) -> Unit)?,
    checkData: ArrayList<String>?
) {
    mRepo.queryOpenAccountSkuList(mutableMapOf<String, String>().apply {
        put("memberKey", LocalUserInfoManager.getMemberKey())
        put("companyName", companyName)
        put("productGroupId", productGroupId)
        // Empty system and partner codes are left out of the request instead of being sent as
        // blank values.
        if (systemCode.isNotEmpty()) put("systemRegionCode", systemCode)
        if (partnerMemberKey.isNotEmpty()) put("partnerMemberKey", partnerMemberKey)
    }.toRequestBody()).response({
        failCallback?.invoke()
    }) {
        getOpenAccountSkuListResponse(it, success, checkData)
    }
}
