/*
 * Sends only the member key as the request body to the repository's member-detail query. It then
 * routes the response through QueryMemberInfoDetailResult to the optional success callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerInfoBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.response

private class QueryMemberInfoDetailRequest(
        val memberKey: String,
        val model: SmallCommonViewModel,
        val success: ((PartnerInfoBean) -> Unit)?
) {

    /**
     * Suspending, so callers must start it from a coroutine.
     */
    suspend fun invoke() {
        mapOf(
                "memberKey" to memberKey
        ).toRequestBody()
                .let {
                    model.mRepo.queryMemberInfoDetail(it)
                }
                .response { data ->
                    QueryMemberInfoDetailResult(success).invoke(data)
                }
    }

}
