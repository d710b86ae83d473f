/*
 * Supplies an empty UnPeekLiveData that holds Lcee states of an ArrangeActivityListBean, through a
 * no-argument function object.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean.ArrangeActivityListBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

internal object ArrangeActivityDetailLiveDataFactory :
    () -> UnPeekLiveData<Lcee<ArrangeActivityListBean>> {
    override fun invoke(): UnPeekLiveData<Lcee<ArrangeActivityListBean>> {
        // Each call builds a new instance, and nothing is cached.
        return UnPeekLiveData()
    }
}
