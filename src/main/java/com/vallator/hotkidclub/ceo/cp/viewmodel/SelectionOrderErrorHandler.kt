/*
 * Turns a failed order-selection response into an error Lcee on mSelectionOrderData, with the
 * response message as the error text. It implements the function type so it can be passed as a
 * plain handler.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderListData
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean

class SelectionOrderErrorHandler(
    private val viewModel: SmallBOpinionViewModel
) : (ObjectBaseBean<OrderListData>) -> Unit {
    override fun invoke(response: ObjectBaseBean<OrderListData>) {
        viewModel.mSelectionOrderData.value = Lcee.error(Throwable(response.msg))
    }
}
