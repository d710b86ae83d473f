/*
 * Fetches the logged-in member's guide activity list for one month, picking the repository call by
 * role and passing the response's data, possibly null, to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.GuideActBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallGuideMainViewModel.queryGuideActList(
    month: String,
    success: ((List<GuideActBean>?) -> Unit)?
) {
    // Both branches send this same body of member key and month; the !! throws if conversion
    // yields null.
    val objToRequestBody = OkhttpUtils.objToRequestBody(mapOf("guideMemberKey" to LocalUserInfoManager.getMemberKey(),"month" to month))!!
    // Long-term guide BDs are served by a separate endpoint
    if (!LocalUserInfoManager.isLongGuideBD()) {
        mRepo.queryGuideActList(objToRequestBody).response(result = {
            success?.invoke(it.data)
        })
    } else {
        mRepo.queryLongGuideActList(objToRequestBody)
            .response(result = {
                success?.invoke(it.data)
            })
    }
}
