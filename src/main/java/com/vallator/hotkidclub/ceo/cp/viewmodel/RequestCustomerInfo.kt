/*
 * Fetches one customer by id: the request map goes through mRepo.getCustomerByIdInfo, and response
 * sends failure to failCallback and the customer of a success to successCallback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerInfoBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallBCustomerViewModel.requestCustomerInfoTask(
    id: String,
    failCallback: () -> Unit,
    successCallback: (bean: CustomerInfoBean) -> Unit
) {
    val map = mutableMapOf<String, Any?>()
    map["id"] = id
    map["operateMemberKey"] = LocalUserInfoManager.getMemberKey()
    // The flag is read from the view model when this runs, not when the reply arrives.
    map["updateFlag"] = isUpdateIntentionState
    response(
        mRepo.getCustomerByIdInfo(map.toRequestBody()), { failCallback.invoke() },
         { successCallback(it.data) }
    )
}
