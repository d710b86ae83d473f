/*
 * Coroutine success handler for the sales performance detail request that publishes the response's
 * data field, as is, as content.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectPerformanceForSalesDetailBeanInfo

class PerformanceSaleDetailOnSuccess(private val viewModel: SmallBSaleViewModel) {

    suspend operator fun invoke(info: ObjectPerformanceForSalesDetailBeanInfo) {
        viewModel.mPerformanceForSalesDetailViewModel.value = Lcee.content(info.data)
    }

}
