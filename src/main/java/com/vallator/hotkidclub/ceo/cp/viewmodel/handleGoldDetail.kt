/*
 * Wraps the gold detail payload as goldDetailBeanInfo in a WrapperMoneyInfo and publishes it to
 * mMeGoldDetailViewModel as content, without checking data for null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.WrapperMoneyInfo
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectGoldDetailBeanInfo

/**
 * 我的金币详情数据
 */
suspend fun SmallBSaleViewModel.handleGoldDetail(info: ObjectGoldDetailBeanInfo) {
    mMeGoldDetailViewModel.value = Lcee.content(WrapperMoneyInfo(goldDetailBean = info.data))
}
