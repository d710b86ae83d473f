/*
 * Publishes the monthly target payload to mTargetMonthViewModel, choosing between a content state
 * and an empty state.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTargetMonthBeanInfo

suspend fun SmallBSaleViewModel.handleTargetMonthDetail(info: ObjectTargetMonthBeanInfo) {
    // When isNotNull() reports no data, the value is replaced by an empty state instead of being
    // left as before.
    if (info.data.isNotNull()) {
        mTargetMonthViewModel.value = Lcee.content(info.data)
    } else {
        mTargetMonthViewModel.value = Lcee.empty()
    }
}
