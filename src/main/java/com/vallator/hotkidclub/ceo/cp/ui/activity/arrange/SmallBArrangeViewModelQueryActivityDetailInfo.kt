/*
 * Queries one activity's details by ID through the repository and publishes the reply as content
 * or an error on the detail live data.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

private suspend fun SmallBArrangeViewModel.queryActivityDetailInfo(
    actId: String
) {
    val queryMap = mutableMapOf<String, String>()
    queryMap["actId"] = actId
    queryMap["status"] = ""
    val bean = mRepo.queryActivityDetailInfo(OkhttpUtils.objToRequestBody(queryMap)!!)
    // On failure observers get an error with an empty message, so the server's reason is not
    // passed on.
    bean.response(error = {
        mArrangeActivityDetailLiveData.value = Lcee.error(Throwable(""))
    }, success = {
        mArrangeActivityDetailLiveData.value = Lcee.content(it.data)
    })
}
