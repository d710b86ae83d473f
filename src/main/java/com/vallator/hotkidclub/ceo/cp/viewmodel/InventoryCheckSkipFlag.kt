/*
 * Asks the server whether a customer's inventory check may be skipped and reports the answer to
 * callback as a Boolean.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun CustomerVisitInventoryViewModel.inventoryCheckSkipFlag(
    customerId: String,
    type: Int,
    callback: (Boolean) -> Unit,
) {
    val map = mutableMapOf<String, Any>()

    map["customerId"] = customerId
    // The map holds Any, so type is sent as a number, not a string.
    map["type"] = type

    // The member key is always included, whatever the login type.
    map["partnerMemberKey"] = LocalUserInfoManager.getMemberKey()
    // login type 2 also sends the business id
    if (2 == BaseInfoManager.getLoginType()) {
        // If no business info is stored, businessId is still sent, as an empty string.
        map["businessId"] = LocalBusinessInfoManager.getBusinessInfo()?.businessId ?: ""
    }

    response(mRepo.inventoryCheckSkipFlag(OkhttpUtils.objToRequestBody(map)!!)) {
        // A null data or skipFlag gives false.
        callback.invoke(it.data?.skipFlag ?: false)
    }
}
