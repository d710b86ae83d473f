/*
 * Dispatches a price-examine config response: data that is present is passed to success, and when
 * data is null, errorCallBack runs instead.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.PriceExamineConfigBean

internal suspend fun SmallTerminalViewModel.getMemberPriceExamineConfigResponse(
    response: ObjectBaseBeanWithNull<PriceExamineConfigBean>,
    success: ((PriceExamineConfigBean) -> Unit)?,
    errorCallBack: (() -> Unit)?
) {
    response.data?.let {
        success?.invoke(it)
    } ?: run {
        errorCallBack?.invoke()
    }
}
