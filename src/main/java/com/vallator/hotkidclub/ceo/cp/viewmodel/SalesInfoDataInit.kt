/*
 * Singleton factory that gives back a new, empty UnPeekLiveData holding an Lcee of SalesInfoBean.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.SalesInfoBean
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

object SalesInfoDataInit : () -> UnPeekLiveData<Lcee<SalesInfoBean>> {

    override fun invoke(): UnPeekLiveData<Lcee<SalesInfoBean>> {
        // Each call returns a separate instance, so callers must keep the result to share one
        // stream.
        return UnPeekLiveData()
    }

}
