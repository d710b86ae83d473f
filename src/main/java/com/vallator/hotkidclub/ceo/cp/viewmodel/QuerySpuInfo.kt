/*
 * Sends a paged SPU name search through mRepo, using mPageNum as the page number. Success goes to
 * spuInfoSuccess, which advances the page. Failure publishes an error Lcee carrying the server's
 * msg.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun CustomerVisitInventoryViewModel.querySpuInfo(
    spuName: String,
    pageSize: Int
) {
    val result = mRepo.querySpuInfo(
        OkhttpUtils.objToRequestBody(buildMap<String, Any?> {
            put("spuName", spuName)
            // This is read when the request is built, so repeated calls walk forward one page per
            // successful search.
            put("pageNum", mPageNum)
            put("pageSize", pageSize)
            put("opMemberKey", LocalUserInfoManager.getMemberKey())
        })!!
    )
    result.response(
        error = { spuInfo ->
            mTSpuInfoLiveData.value = Lcee.error(Throwable(spuInfo.msg))
        },
        result = { spuInfoSuccess(it) }
    )
}
