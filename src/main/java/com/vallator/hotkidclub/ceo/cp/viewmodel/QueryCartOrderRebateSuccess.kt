/*
 * Passes the data of a cart order rebate response to an optional callback; nothing runs when the
 * callback is null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.CartOrderRebateBean2
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal fun queryCartOrderRebateSuccess(
    response: ObjectBaseBeanWithNull<CartOrderRebateBean2>,
    success: ((CartOrderRebateBean2) -> Unit)?
) {
    success?.invoke(response.data)
}
