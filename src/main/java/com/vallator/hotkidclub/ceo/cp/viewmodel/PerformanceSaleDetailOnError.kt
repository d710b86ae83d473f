/*
 * Failure handler for the sales performance detail request, usable as a plain function callback,
 * that sets the sales performance detail state to an error.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectPerformanceForSalesDetailBeanInfo

class PerformanceSaleDetailOnError(private val viewModel: SmallBSaleViewModel) : (ObjectPerformanceForSalesDetailBeanInfo) -> Unit {

    override fun invoke(response: ObjectPerformanceForSalesDetailBeanInfo) {
        viewModel.mPerformanceForSalesDetailViewModel.value = Lcee.error(Throwable(""))
    }

}
