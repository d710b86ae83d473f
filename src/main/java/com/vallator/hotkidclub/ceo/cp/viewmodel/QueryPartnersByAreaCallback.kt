/*
 * Unwraps a partner-by-area response for the success callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

internal suspend fun queryPartnersByAreaCallback(
    result: ObjectBaseListBeanWithNull<PartnerBean>,
    successCallback: (List<PartnerBean>) -> Unit
) {
    // Null data becomes an empty list, so the callback always gets a list.
    successCallback.invoke((result.data ?: emptyList()))
}
