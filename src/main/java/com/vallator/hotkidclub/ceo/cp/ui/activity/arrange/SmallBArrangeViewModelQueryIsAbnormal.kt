/*
 * Checks whether a member may apply for a display this month by asking the repository about
 * abnormal audits, then publishes the activity ID on a pass or an error otherwise.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

private suspend fun SmallBArrangeViewModel.queryIsAbnormal(
    partnersMemberKey: String?,
    actId: String
) {
    val queryMap = mutableMapOf<String, String>()
    // A null or empty partner key both fall back to the logged-in user's key.
    queryMap["memberKey"] = if (partnersMemberKey.isNullOrEmpty())
        LocalUserInfoManager.getMemberKey()
    else partnersMemberKey
    val body =
        OkhttpUtils.objToRequestBody(queryMap)

    val bean = mRepo.queryIsAbnormal(body!!)
    bean.response(error = {
        mIsAbnormalLiveData.value = Lcee.error(Throwable(""))
    }, success = {
        val pass = it.data
        mIsAbnormalLiveData.value = if (pass) {
            Lcee.content(actId)
        } else {
            Lcee.error(Throwable("您上月陈列照片稽核异常，本月不能申请陈列"))
        }
    })
}
