/*
 * Suspending success callback for target detail that publishes the response data as content on the
 * view model's target detail holder.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.WrapperSaleBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTargetDetailInfo

/** 目标详情
 * 成功回调
 */
internal class TargetDetailInfoHandler(
    private val viewModel: SmallBSaleViewModel
) : suspend (ObjectTargetDetailInfo) -> Unit {

    override suspend fun invoke(p1: ObjectTargetDetailInfo) {
        // The data goes in as targetDetailBean, so observers read it from that field of
        // WrapperSaleBean.
        viewModel.mTargetDetailViewModel.value = Lcee.content(WrapperSaleBean(targetDetailBean = p1.data))
    }

}
