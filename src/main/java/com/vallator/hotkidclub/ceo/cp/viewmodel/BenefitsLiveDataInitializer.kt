/*
 * Gives the benefits screen state a new UnPeekLiveData of Lcee<MyBenefitsBean> whenever this
 * object is called as a no-argument function.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.MyBenefitsBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

/**
 * 自动初始化权益
 */
internal object BenefitsLiveDataInitializer : () -> UnPeekLiveData<Lcee<MyBenefitsBean>> {

    override fun invoke(): UnPeekLiveData<Lcee<MyBenefitsBean>> {
        return UnPeekLiveData()
    }

}
