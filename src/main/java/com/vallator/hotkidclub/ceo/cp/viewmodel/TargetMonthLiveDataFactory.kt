/*
 * Function object that returns a new UnPeekLiveData holding Lcee of TargetMonthBean each time it
 * is invoked.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.TargetMonthBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

private object TargetMonthLiveDataFactory : () -> UnPeekLiveData<Lcee<TargetMonthBean>> {
    override fun invoke() = UnPeekLiveData<Lcee<TargetMonthBean>>()
}
