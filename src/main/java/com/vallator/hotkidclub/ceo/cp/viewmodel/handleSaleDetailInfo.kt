/*
 * Wraps the store detail payload as saleDetailBean in a WrapperSaleBean and publishes it to
 * mSaleDetailViewModel as content, without a null check.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.WrapperSaleBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSaleDetailInfo

suspend fun SmallBSaleViewModel.handleSaleDetailInfo(info: ObjectSaleDetailInfo) {
    mSaleDetailViewModel.value = Lcee.content(WrapperSaleBean(saleDetailBean = info.data))
}
