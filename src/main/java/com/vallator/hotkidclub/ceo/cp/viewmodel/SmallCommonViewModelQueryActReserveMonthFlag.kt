/*
 * Passes the data of a month-flag response to an optional callback; when success is null nothing
 * happens.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectActReserveMonthFlagBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

suspend fun queryActReserveMonthFlagResponse(
    response: ObjectBaseBeanWithNull<ObjectActReserveMonthFlagBean>,
    success: ((ObjectActReserveMonthFlagBean) -> Unit)?
) {
    success?.invoke(response.data)
}
