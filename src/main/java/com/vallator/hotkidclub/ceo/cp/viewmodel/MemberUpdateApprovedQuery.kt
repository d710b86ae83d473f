/*
 * Requests the approved member-update flow ids for one member key. On success, the reply goes to
 * handleMemberUpdateApprovedResponse, which delivers the id list to the caller.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun SmallPartnerManagerViewModel.queryMemberUpdateApprovedList(
    memberKey: String,
    success: ((MutableList<String>?) -> Unit)?
) {

    val map = mutableMapOf<String, String>().apply {
        put("memberKey", memberKey)
    }
    val body = map.toRequestBody()

    mRepo.queryMemberUpdateApprovedList(body).response(result = {
        handleMemberUpdateApprovedResponse(it, success)
    })
}
