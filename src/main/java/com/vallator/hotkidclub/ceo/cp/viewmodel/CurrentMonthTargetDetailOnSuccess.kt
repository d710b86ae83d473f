/*
 * Coroutine success handler for the current-month performance request; it wraps the returned
 * performance data in a WrapperSaleBean and publishes it as content.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.MonthPerformanceBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.WrapperSaleBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

class CurrentMonthTargetDetailOnSuccess(private val viewModel: SmallBSaleViewModel) {

    suspend operator fun invoke(response: ObjectBaseBeanWithNull<MonthPerformanceBean>) {
        // A null payload posts nothing, so the state keeps whatever it held before.
        response.data?.let { data ->
            viewModel.mCurrentMonthTargetDetailViewModel.value =
                Lcee.content(WrapperSaleBean(monthPerformanceBean = data))
        }
    }
}
