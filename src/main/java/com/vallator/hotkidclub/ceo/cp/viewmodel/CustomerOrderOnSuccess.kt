/*
 * Coroutine success handler for the customer order request that publishes the response's data
 * field, as is, as content of the customer order state.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerOrderBeanInfo

class CustomerOrderOnSuccess(private val viewModel: SmallBSaleViewModel) {

    suspend operator fun invoke(info: ObjectCustomerOrderBeanInfo) {
        viewModel.mCustomerOrderViewModel.value = Lcee.content(info.data)
    }

}
