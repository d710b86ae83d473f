/*
 * Failure handler for the customer order request, usable as a plain function callback, that sets
 * the customer order state to an error.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerOrderBeanInfo

class CustomerOrderOnError(private val viewModel: SmallBSaleViewModel) : (ObjectCustomerOrderBeanInfo) -> Unit {

    override fun invoke(response: ObjectCustomerOrderBeanInfo) {
        viewModel.mCustomerOrderViewModel.value = Lcee.error(Throwable(""))
    }

}
