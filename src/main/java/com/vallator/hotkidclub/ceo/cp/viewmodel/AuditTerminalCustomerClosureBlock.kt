/*
 * Submits an audit decision on a terminal customer closure application, with the current member as
 * operator, and passes the response's Boolean data to the optional success callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun SmallTerminalViewModel.auditTerminalCustomerClosureBlock(
    auditStatus: Int,
    auditOpinion: String,
    applyId: String, success: ((Boolean) -> Unit)?
) {
    // If success is null, the request is still sent.
    mRepo.auditTerminalCustomerClosure(
        mutableMapOf<String, Any?>(
            "auditStatus" to auditStatus,
            "auditOpinion" to auditOpinion,
            "applyId" to applyId,
            "operatorMemberKey" to LocalUserInfoManager.getMemberKey()
        ).toRequestBody()
    ).response(result = { success?.invoke(it.data) })
}
