/*
 * Publishes the customer order payload unchanged into mCustomerOrderViewModel as content, with no
 * null check and no empty state.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerOrderBeanInfo

/**
 * 当月订单
 */
suspend fun SmallBSaleViewModel.handleCustomerOrderInfo(info: ObjectCustomerOrderBeanInfo) {
    mCustomerOrderViewModel.value = Lcee.content(info.data)
}
