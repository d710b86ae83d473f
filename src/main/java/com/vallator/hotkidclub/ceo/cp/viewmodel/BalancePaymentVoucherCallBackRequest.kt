/*
 * Posts a balance payment voucher for an order and reports the Boolean outcome through success.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

//支付凭证回传请求，失败时回调 false
private suspend fun SmallCommonViewModel.balancePaymentVoucherCallBackRequest(orderCode: String, rechargeBalancePaymentConfirmMethod: Int, rechargeBalancePaymentVoucherImage: String, success: ((Boolean) -> Unit)?) {
    // The map is typed as Map<String, Any> so the Int confirm method and the String fields fit
    // together before serialisation.
    val requestData = mapOf<String, Any>(
        "orderCode" to orderCode,
        "rechargeBalancePaymentConfirmMethod" to rechargeBalancePaymentConfirmMethod,
        "rechargeBalancePaymentVoucherImage" to rechargeBalancePaymentVoucherImage
    )
    // The first lambda reports false, and the second hands the bean to
    // balancePaymentVoucherCallBackResult.
    mRepo.balancePaymentVoucherCallBack(OkhttpUtils.objToRequestBody(requestData)).response({ success?.invoke(false) }) { balancePaymentVoucherCallBackResult(it, success) }
}
