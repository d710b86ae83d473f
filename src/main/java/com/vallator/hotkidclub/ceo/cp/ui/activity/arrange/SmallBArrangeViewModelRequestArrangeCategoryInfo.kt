/*
 * Asks the server for an activity's arranged display categories and publishes them to
 * mArrangeCategoryLiveData as an Lcee error or content. Before publishing, it marks the categories
 * the caller has already checked. The request fields are displayCustomerId, displayType, the
 * member key and productGroupId.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun SmallBArrangeViewModel.requestArrangeCategoryInfo(
    actId: String,
    displayCustomerId: String,
    displayType: String,
    partnersMemberKey: String?,
    productGroupId: String,
    checkActDetailId: ArrayList<String>,
) {
    // A LinkedHashMap keeps the fields in insertion order in the serialized request body.
    LinkedHashMap<String, String>().apply {
        put("actId", actId)
        put("displayCustomerId", displayCustomerId)
        // The displayType argument goes out under the key "displayTypeName".
        put("displayTypeName", displayType)
        // Fall back to the logged-in user's member key when no partner key is given
        put("memberKey", if (partnersMemberKey.isNullOrEmpty()) LocalUserInfoManager.getMemberKey() else partnersMemberKey)
        put("productGroupId", productGroupId)
    }.let {
        mRepo.getActCategoryList(
            OkhttpUtils.objToRequestBody(it)
        )
    }.response({
        // On the failure path the error carries an empty message, so observers get no server
        // reason.
        mArrangeCategoryLiveData.value = Lcee.error(Throwable(""))
    }, {
        // A match sets actChoiceFlag to 1, but a non-match keeps the server's value. For example,
        // with checkActDetailId ["a"], category "a" becomes 1 and category "b" stays unchanged.
        data.forEach { activityCategroyBean ->
            if (checkActDetailId.contains(activityCategroyBean.actDetailId)) {
                activityCategroyBean.actChoiceFlag = 1
            }
        }
        mArrangeCategoryLiveData.value = Lcee.content(data)
    })
}
