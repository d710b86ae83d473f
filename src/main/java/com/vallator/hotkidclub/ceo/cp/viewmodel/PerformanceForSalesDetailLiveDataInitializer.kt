/*
 * Produces, on each call, a fresh UnPeekLiveData that carries Lcee-wrapped
 * PerformanceForSalesDetailObject state for the sales performance detail view.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.PerformanceForSalesDetailObject
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

/**
 * 自动初始化销量业绩详情
 */
internal object PerformanceForSalesDetailLiveDataInitializer : () -> UnPeekLiveData<Lcee<PerformanceForSalesDetailObject>> {

    /**
     * Nothing is cached here, so the caller must keep the returned holder.
     */
    override fun invoke(): UnPeekLiveData<Lcee<PerformanceForSalesDetailObject>> {
        return UnPeekLiveData()
    }

}
