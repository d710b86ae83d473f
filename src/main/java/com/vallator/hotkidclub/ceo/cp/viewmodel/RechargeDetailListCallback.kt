/*
 * Unwraps a paged recharge-detail response and forwards its records and page count to an optional
 * callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.RechargeDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal fun rechargeDetailListCallback(result: ObjectBaseBeanWithNull<CommonBeanList<RechargeDetailBean>>, success: ((records: List<RechargeDetailBean>?, pages: Int) -> Unit)?) {
    // Null data gives null records and 0 pages.
    success?.invoke(result.data?.records, result.data?.pages?:0)
}
