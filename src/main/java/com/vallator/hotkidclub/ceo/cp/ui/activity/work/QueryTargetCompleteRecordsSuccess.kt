/*
 * Unwraps a list response of rebate details and hands the list, which may be null, to an optional
 * callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.RebateDetailBean

internal class QueryTargetCompleteRecordsSuccess(private val success: ((List<RebateDetailBean>?) -> Unit)?) {

    suspend operator fun invoke(bean: ObjectBaseListBeanWithNull<RebateDetailBean>) {
        success?.invoke(bean.data)
    }
}
