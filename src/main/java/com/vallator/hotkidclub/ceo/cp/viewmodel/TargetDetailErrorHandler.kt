/*
 * Non-suspending failure callback for target detail that switches the view model's target detail
 * holder to an error state.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTargetDetailInfo

/** 目标详情
 * 失败回调
 */
internal class TargetDetailErrorHandler(
    private val viewModel: SmallBSaleViewModel
) : (ObjectTargetDetailInfo) -> Unit {

    override fun invoke(p1: ObjectTargetDetailInfo) {
        // The failed response p1 is not read, so no data from it reaches observers.
        viewModel.mTargetDetailViewModel.value = Lcee.error(Throwable(""))
    }

}
