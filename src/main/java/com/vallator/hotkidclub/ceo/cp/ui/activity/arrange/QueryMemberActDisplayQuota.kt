/*
 * Sends the member key to the repository to look up a member's activity display quota, then shows
 * the returned message as a toast or hands the possibly null data to the caller.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.ActDisplayQuotaBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallBArrangeViewModel.queryMemberActDisplayQuota(
    memberKey: String,
    success: (ActDisplayQuotaBean?) -> Unit
) {
    val map = mutableMapOf<String, String>()
    map["memberKey"] = memberKey
    val body = OkhttpUtils.objToRequestBody(map)
    // The !! throws if the request body could not be built.
    val bean = mRepo.queryMemberActDisplayQuota(body!!)
    bean.response(
        {
            it.msg?.showToast()
        },
        { success(it.data) }
    )
}
