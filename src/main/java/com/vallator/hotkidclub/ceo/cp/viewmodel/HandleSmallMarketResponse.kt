/*
 * Wraps the small-market response data in a WrapperSaleBean and posts it to mSmallMarketViewModel
 * as content, or posts an empty state when the data is absent.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.WrapperSaleBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSmallMarketInfoResponse

internal suspend fun SmallBSaleViewModel.handleSmallMarketResponse(
    response: ObjectSmallMarketInfoResponse
) {
    if (response.data.isNotNull()) {
        val wrapLee = Lcee.content(
            WrapperSaleBean(
                smallMarketBean = response.data
            )
        )
        mSmallMarketViewModel.value = wrapLee
    } else {
        // The type argument is spelled out because there is no value to infer it from.
        val wrapLee = Lcee.empty<WrapperSaleBean>()
        mSmallMarketViewModel.value = wrapLee
    }
}
