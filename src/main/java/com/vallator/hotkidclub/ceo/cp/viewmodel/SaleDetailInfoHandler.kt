/*
 * Suspending success callback for the sale detail request that stores the response data in the
 * view model's sale detail holder as content.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.WrapperSaleBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSaleDetailInfo

/** 销售明细
 * 成功回调
 */
internal class SaleDetailInfoHandler(
    private val viewModel: SmallBSaleViewModel
) : suspend (ObjectSaleDetailInfo) -> Unit {

    override suspend fun invoke(p1: ObjectSaleDetailInfo) {
        // Only saleDetailBean is set, so the other WrapperSaleBean fields keep their default
        // values.
        viewModel.mSaleDetailViewModel.value = Lcee.content(WrapperSaleBean(saleDetailBean = p1.data))
    }

}
