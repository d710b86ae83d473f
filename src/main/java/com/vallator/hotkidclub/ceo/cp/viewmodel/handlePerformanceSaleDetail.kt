/*
 * Publishes the current month's sales performance payload unchanged into
 * mPerformanceForSalesDetailViewModel as content, with no null check and no empty state.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectPerformanceForSalesDetailBeanInfo

/**
 * 当月业绩情况
 */
suspend fun SmallBSaleViewModel.handlePerformanceSaleDetail(info: ObjectPerformanceForSalesDetailBeanInfo) {
    mPerformanceForSalesDetailViewModel.value = Lcee.content(info.data)
}
