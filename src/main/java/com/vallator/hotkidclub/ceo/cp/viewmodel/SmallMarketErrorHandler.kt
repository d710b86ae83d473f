/*
 * Function object that, when invoked with a small-market response, sets mSmallMarketViewModel on
 * the given viewmodel to an error state.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.WrapperSaleBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSmallMarketInfoResponse

private class SmallMarketErrorHandler(
    private val viewModel: SmallBSaleViewModel
) : (ObjectSmallMarketInfoResponse) -> Unit {
    override fun invoke(response: ObjectSmallMarketInfoResponse) {
        // The response argument is never read; every call yields the same error state.
        viewModel.mSmallMarketViewModel.value = Lcee.error<WrapperSaleBean>(Throwable(""))
    }
}
