/*
 * Hands the quota data, which may be null, to an optional callback; if the callback is null,
 * nothing happens.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvvm.network.ActDisplayQuotaBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

private fun onMemberActDisplayQuotaSuccess(
    response: ObjectBaseBeanWithNull<ActDisplayQuotaBean>,
    success: ((ActDisplayQuotaBean?) -> Unit)?
) {
    success?.invoke(response.data)
}
