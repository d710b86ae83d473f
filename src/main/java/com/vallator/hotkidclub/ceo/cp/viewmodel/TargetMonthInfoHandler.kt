/*
 * Success callback for the target month request that posts the data as content, or an empty state
 * when the data check fails.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTargetMonthBeanInfo

/** 目标月
 * 成功回调
 */
internal class TargetMonthInfoHandler(
    private val viewModel: SmallBSaleViewModel
) : suspend (ObjectTargetMonthBeanInfo) -> Unit {

    override suspend fun invoke(p1: ObjectTargetMonthBeanInfo) {
        // Choosing empty here lets observers tell a reply with no data apart from a failure, which
        // TargetMonthErrorHandler reports as an error.
        if(p1.data.isNotNull()){
            viewModel.mTargetMonthViewModel.value = Lcee.content(p1.data)
        }else{
            viewModel.mTargetMonthViewModel.value = Lcee.empty()
        }
    }

}
