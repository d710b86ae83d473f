/*
 * Sends the search text and group type to the repository's interlock system query. On reply it
 * calls either the failure callback or queryInterlockResponse.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.common.bean.InterlockSystemInfo
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun SmallSkuViewModel.queryInterlockSystemInfoByGroupId(
    queryContent: String,
    memberGroupType: String,
    failCallback: (() -> Unit)?,
    success: ((data: List<InterlockSystemInfo>) -> Unit)?
) {
    mRepo.queryInterlockSystemInfoByGroupId(mutableMapOf<String, String>().apply {
        put("queryContent", queryContent)
        // memberGroupType is sent under the key groupType.
        put("groupType", memberGroupType)
    }.toRequestBody()).response({
        failCallback?.invoke()
    }) {
        queryInterlockResponse(it, success)
    }
}
