/*
 * Builds a search request for an activity's guide SKUs and sends it through the view model's
 * repository. The reply goes to response, which shows any message as a toast on failure and uses
 * actGuideCategorySkuSearchSuccess on success.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.GuideSkuBean
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast

suspend fun queryActGuideCategorySkuSearch(
    actId: String,
    guideMemberKey: String,
    partnerMemberKey: String,
    searchContent: String,
    customerName: String,
    possDate: String,
    model: SmallGuideMainViewModel,
    success: (List<GuideSkuBean>?) -> Unit
) {
    val map = mutableMapOf<String,String?>()
    map["actId"] = actId
    map["guideMemberKey"] = guideMemberKey
    map["partnerMemberKey"] = partnerMemberKey
    map["searchContent"] = searchContent
    // Long-term guides filter by customer, short-term guides by date
    if (LocalUserInfoManager.isLongGuideBD()){
        // The two role checks are independent. A user who passes both sends both keys, and a user
        // who passes neither sends only the four base keys.
        map["customerName"] = customerName
    }
    if (LocalUserInfoManager.isGuideBD()){
        map["possDate"] = possDate
    }
    val body = OkhttpUtils.objToRequestBody(map)
    // The !! throws before any repository call if objToRequestBody returned null.
    val bean = model.mRepo.queryActGuideCategorySkuSearch(body!!)
    response(
        bean,
        { it.msg?.let { msg -> showToast(msg) } },
        actGuideCategorySkuSearchSuccess(model, success)
    )
}
