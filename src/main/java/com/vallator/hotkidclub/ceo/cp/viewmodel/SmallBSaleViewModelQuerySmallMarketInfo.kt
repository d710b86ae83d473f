/*
 * Wraps the response's small-market data in a WrapperSaleBean and publishes it on
 * mSmallMarketViewModel. When isNotNull rejects the data, it publishes an empty state instead.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.WrapperSaleBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSmallMarketInfoResponse

internal fun SmallBSaleViewModel.handleSmallMarketInfo(response: ObjectSmallMarketInfoResponse) {
    if (isNotNull(response.data)) {
        mSmallMarketViewModel.value = Lcee.content(WrapperSaleBean(smallMarketBean = response.data))
    } else {
        mSmallMarketViewModel.value = Lcee.empty()
    }
}
