/*
 * Wraps the target detail payload as targetDetail in a WrapperSaleBean and publishes it to
 * mTargetDetailViewModel as content, with no null check on data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.WrapperSaleBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTargetDetailInfo

suspend fun SmallBSaleViewModel.handleTargetDetailInfo(info: ObjectTargetDetailInfo) {
    mTargetDetailViewModel.value = Lcee.content(WrapperSaleBean(targetDetailBean = info.data))
}
