/*
 * Failure handler for the current-month performance request; being a plain function type, it can
 * be passed as a callback, and it sets the target-detail state to an error.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.MonthPerformanceBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

class CurrentMonthTargetDetailOnError(private val viewModel: SmallBSaleViewModel) : (ObjectBaseBeanWithNull<MonthPerformanceBean>) -> Unit {

    override fun invoke(response: ObjectBaseBeanWithNull<MonthPerformanceBean>) {
        viewModel.mCurrentMonthTargetDetailViewModel.value = Lcee.error(Throwable(""))
    }

}
