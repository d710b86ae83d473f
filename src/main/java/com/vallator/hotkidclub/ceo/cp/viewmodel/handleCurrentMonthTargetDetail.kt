/*
 * Publishes the current month's performance data into mCurrentMonthTargetDetailViewModel as
 * content, wrapped in a WrapperSaleBean under monthPerformanceBean.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.MonthPerformanceBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.WrapperSaleBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

/**
 * 当月目标详情
 */
suspend fun SmallBSaleViewModel.handleCurrentMonthTargetDetail(response: ObjectBaseBeanWithNull<MonthPerformanceBean?>) {
    // When data is null nothing is assigned, so the previous value stays in place.
    response.data?.let {
        mCurrentMonthTargetDetailViewModel.value = Lcee.content(WrapperSaleBean(monthPerformanceBean = it))
    }
}
