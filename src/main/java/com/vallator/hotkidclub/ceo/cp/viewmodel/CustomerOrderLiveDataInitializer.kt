/*
 * Called as a function, it returns a brand-new UnPeekLiveData for customer order Lcee state, and
 * because nothing is cached every call yields a different holder.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.CustomerOrderBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

/**
 * 自动初始化客户订单
 */
internal object CustomerOrderLiveDataInitializer : () -> UnPeekLiveData<Lcee<CustomerOrderBean>> {

    override fun invoke(): UnPeekLiveData<Lcee<CustomerOrderBean>> {
        return UnPeekLiveData()
    }

}
