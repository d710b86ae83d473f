/*
 * Hands a member-info response to the optional success callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

internal suspend fun queryMemberInfoListByMemberKeyCallback(
    result: ObjectBaseListBeanWithNull<PartnerBean>,
    success: ((List<PartnerBean>?) -> Unit)?
) {
    // The data may be null and is forwarded unchanged; a null success skips this call.
    success?.invoke(result.data)
}
