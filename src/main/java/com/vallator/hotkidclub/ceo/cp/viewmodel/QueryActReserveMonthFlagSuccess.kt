/*
 * Passes the data of a monthly reservation flag response to an optional callback and does nothing
 * else with the response.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectActReserveMonthFlagBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal fun queryActReserveMonthFlagSuccess(
    response: ObjectBaseBeanWithNull<ObjectActReserveMonthFlagBean>,
    success: ((ObjectActReserveMonthFlagBean) -> Unit)?
) {
    success?.invoke(response.data)
}
