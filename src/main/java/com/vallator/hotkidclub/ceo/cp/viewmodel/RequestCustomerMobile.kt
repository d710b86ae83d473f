/*
 * Checks a mobile number for a product group and branch, with the current member as operator. Only
 * a failure with code 400 reaches callback, carrying the message and any repeat-customer info.
 * Other failures and success invoke nothing.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerRepeatInfoResponse
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallBCustomerViewModel.requestCustomerMobileTask(
    mobilePhone: String,
    productGroupId: String,
    branch: String,
    customerId: String?,
    callback: (content: String, bean: CustomerRepeatInfoResponse?) -> Unit
) {
    val map = mutableMapOf<String, Any?>()
    map["mobilePhone"] = mobilePhone
    map["operator"] = LocalUserInfoManager.getMemberKey()
    map["productGroupId"] = productGroupId
    map["branch"] = branch

    // A null or empty customerId leaves the key out of the map entirely.
    if (!customerId.isNullOrEmpty()) {
        map["customerId"] = customerId
    }
    response(
        mRepo.getCustomerMobile(map.toRequestBody()),
        {
            if (400 == it.code) {
                callback.invoke(it.msg ?: "", it.data?.customerRepeatInfo)
            }
        },
        { }
    )
}
