/*
 * Loads the detail of a terminal customer closure application by apply id, and passes the data,
 * which may be null, straight to the optional success callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.TerminalCustomerClosureDetailBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallTerminalViewModel.queryTerminalCustomerClosureDetail(
    applyId: String,
    success: ((TerminalCustomerClosureDetailBean?) -> Unit)?
) {
    val map = LinkedHashMap<String, Any?>().apply {
        put("applyId", applyId)
        // The operator key is read from the locally stored user info on every call.
        put("operatorMemberKey", LocalUserInfoManager.getMemberKey())
    }

    mRepo.getTerminalCustomerClosureDetail(map.toRequestBody())
        .response(result = {
            success?.invoke(it.data)
        })
}
