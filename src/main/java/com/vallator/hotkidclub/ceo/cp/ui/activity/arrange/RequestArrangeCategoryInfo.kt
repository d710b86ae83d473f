/*
 * Loads an activity's category list and publishes it as an Lcee state on mArrangeCategoryLiveData,
 * first marking the entries already chosen in checkActDetailId.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallBArrangeViewModel.requestArrangeCategoryInfo(
    actId: String,
    displayCustomerId: String,
    displayType: String,
    partnersMemberKey: String?,
    productGroupId: String,
    checkActDetailId: ArrayList<String>
) {
    val map = mutableMapOf<String, String?>()
    map["actId"] = actId
    map["displayCustomerId"] = displayCustomerId
    // The server key is displayTypeName, though the parameter is displayType.
    map["displayTypeName"] = displayType
    // Fall back to the logged-in member when no partner key is given
    map["memberKey"] =
        if (!partnersMemberKey.isNullOrEmpty()) partnersMemberKey else LocalUserInfoManager.getMemberKey()
    map["productGroupId"] = productGroupId
    val body = OkhttpUtils.objToRequestBody(map)
    val baseBean = mRepo.getActCategoryList(body!!)
    baseBean.response(
        {
            // The error carries an empty message, so observers learn only that loading failed.
            mArrangeCategoryLiveData.value = Lcee.error(Throwable(""))
        },
        {
            // For example, if checkActDetailId holds a and c, the entries with those ids get
            // actChoiceFlag 1 and the others keep their flag.
            it.data.forEach { bean ->
                if (checkActDetailId.contains(bean.actDetailId)) {
                    bean.actChoiceFlag = 1
                }
            }
            mArrangeCategoryLiveData.value = Lcee.content(it.data)
        }
    )
}
