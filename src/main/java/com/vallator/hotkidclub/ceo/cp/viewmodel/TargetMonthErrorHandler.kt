/*
 * Failure callback for the target month request that ignores the failed response and sets the
 * target month holder to an Lcee error built without any response data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTargetMonthBeanInfo

/** 目标月
 * 失败回调
 */
internal class TargetMonthErrorHandler(
    private val viewModel: SmallBSaleViewModel
) : (ObjectTargetMonthBeanInfo) -> Unit {

    override fun invoke(p1: ObjectTargetMonthBeanInfo) {
        viewModel.mTargetMonthViewModel.value = Lcee.error(Throwable(""))
    }

}
