/*
 * Publishes a page of order data as content on mSelectionOrderData, then advances the view model's
 * page counter.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderListData
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean

class SelectionOrderSuccessHandler(
    private val viewModel: SmallBOpinionViewModel
) {
    suspend operator fun invoke(bean: ObjectBaseBean<OrderListData>) {
        viewModel.mSelectionOrderData.value = Lcee.content(bean.data)
        // Each successful load moves mPageNum forward by one, while a failure handled by
        // SelectionOrderErrorHandler leaves it unchanged.
        viewModel.mPageNum++
    }
}
