/*
 * Forwards the Boolean payload of a voucher callback to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

//支付凭证回传结果
internal suspend fun balancePaymentVoucherCallBackResult(
    bean: ObjectBooleanBean,
    success: ((Boolean) -> Unit)?
) {
    // Nothing runs when success is null.
    success?.invoke(bean.data)
}
