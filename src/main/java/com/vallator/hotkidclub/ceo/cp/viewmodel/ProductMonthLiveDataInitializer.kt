/*
 * Creates a new UnPeekLiveData per call whose Lcee payload is a List of ProductMonthBean, so the
 * monthly product state is delivered as one whole list.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.ProductMonthBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

/**
 * 自动初始化商品月度列表
 */
internal object ProductMonthLiveDataInitializer : () -> UnPeekLiveData<Lcee<List<ProductMonthBean>>> {

    override fun invoke(): UnPeekLiveData<Lcee<List<ProductMonthBean>>> {
        return UnPeekLiveData()
    }

}
