/*
 * Submits the logged-in member's inventory check for a customer. The caller's callback runs only
 * when the server answers true; otherwise a toast message is shown instead.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun CustomerVisitInventoryViewModel.saveInventoryCheckInfo(partnerMemberKey :String, callback:()->Unit){
    val map = mutableMapOf<String, Any?>()
    // The logged-in member key is sent as partnerMemberKey, and the partnerMemberKey parameter is
    // sent as customerId below.
    map["partnerMemberKey"] = LocalUserInfoManager.getMemberKey()
    map["type"] = 1
    when {
        2 == BaseInfoManager.getLoginType() -> {
            // Only login type 2 adds businessId; with no stored business info an empty string is
            // sent.
            map["businessId"] = LocalBusinessInfoManager.getBusinessInfo()?.businessId ?: ""
        }
    }
    map["customerId"] = partnerMemberKey
    val requestBody = OkhttpUtils.objToRequestBody(map)
    response(
        mRepo.saveInventoryCheckInfo(requestBody),
        success = { t ->
            if (t.data) {
                // data is read as a Boolean; false skips the callback.
                callback.invoke()
            }else{
                "你还没有盘点商品".showToast()
            }
        }
    )
}
