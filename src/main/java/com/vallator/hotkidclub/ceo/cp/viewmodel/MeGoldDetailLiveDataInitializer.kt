/*
 * Factory for the gold detail holder that shares the WrapperMoneyInfo payload with the earnings
 * factory, though each call still returns its own new UnPeekLiveData.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.WrapperMoneyInfo
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

/**
 * 自动初始化金币明细
 */
internal object MeGoldDetailLiveDataInitializer : () -> UnPeekLiveData<Lcee<WrapperMoneyInfo>> {

    override fun invoke(): UnPeekLiveData<Lcee<WrapperMoneyInfo>> {
        return UnPeekLiveData()
    }

}
