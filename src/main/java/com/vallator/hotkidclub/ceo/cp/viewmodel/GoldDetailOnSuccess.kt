/*
 * Coroutine success handler for the gold detail request; it places the response data in a
 * WrapperMoneyInfo's goldDetailBean and publishes that as content.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.WrapperMoneyInfo
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectGoldDetailBeanInfo

class GoldDetailOnSuccess(private val viewModel: SmallBSaleViewModel) {

    suspend operator fun invoke(info: ObjectGoldDetailBeanInfo) {
        viewModel.mMeGoldDetailViewModel.value = Lcee.content(WrapperMoneyInfo(goldDetailBean = info.data))
    }
}
