/*
 * Queries business, BD, commercial and customer-service staff for a store point code on behalf of
 * the logged-in member, and passes the resulting list to the caller.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 根据门店点位编码查询业务/BD/商务/客服POS编码数据
 * marketCode   string  点位编码
 */

suspend fun PartnersViewModel.queryBusinessBDServicePersonnel(
    marketCode: String,
    identityType: String,
    postType: String,
    queryContent: String,
    successCallback: (data: List<PartnerBean>) -> Unit
) {

    // The member key is read when the call runs, not cached here.
    val req = mutableMapOf<String, Any>().apply {
        put("marketCode", marketCode)
        put("memberKey", LocalUserInfoManager.getMemberKey())
        put("identityType", identityType)
        put("postType", postType)
        put("queryContent", queryContent)
    }.toRequestBody()
    // Null data becomes an empty list; no error block is passed.
    mRepo.queryBusinessBDServicePersonnel(req).response(result = {
        successCallback.invoke(it.data ?: emptyList())
    })

}
