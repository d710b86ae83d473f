/*
 * Called as a function, it builds a new UnPeekLiveData for sale detail Lcee<WrapperSaleBean>
 * state, the same payload type SaleDetailInfoHandler posts.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.WrapperSaleBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

/**
 * 自动初始化销售明细viewModel
 */
internal object SaleDetailLiveDataInitializer : () -> UnPeekLiveData<Lcee<WrapperSaleBean>> {

    override fun invoke(): UnPeekLiveData<Lcee<WrapperSaleBean>> {
        return UnPeekLiveData()
    }

}
