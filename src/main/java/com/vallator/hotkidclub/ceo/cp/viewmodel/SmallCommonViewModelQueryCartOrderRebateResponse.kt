/*
 * Passes a cart order response's rebate data to success; when success is null the data is dropped.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.CartOrderRebateBean2
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

suspend fun queryCartOrderRebateResponse(
    response: ObjectBaseBeanWithNull<CartOrderRebateBean2>,
    success: ((CartOrderRebateBean2) -> Unit)?
) {
    success?.invoke(response.data)
}
