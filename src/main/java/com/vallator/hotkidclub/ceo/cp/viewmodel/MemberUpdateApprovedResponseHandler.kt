/*
 * Passes the flow id list from an approved-update response to the optional success callback, or
 * null when the response has no data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.MemberUpdateApprovedBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal fun handleMemberUpdateApprovedResponse(
    response: ObjectBaseBeanWithNull<MemberUpdateApprovedBean>,
    success: ((MutableList<String>?) -> Unit)?
) {
    success?.invoke(response.data?.memberUpdateFlowIdList?.toMutableList())
}
