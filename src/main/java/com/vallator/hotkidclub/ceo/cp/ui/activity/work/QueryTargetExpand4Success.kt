/*
 * Suspend handler for a list response that passes its data list, which may be null, to an optional
 * callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.CompanyTargetInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

internal class QueryTargetExpand4Success(
    private val success: ((List<CompanyTargetInfoBean>?) -> Unit)?
) : suspend (ObjectBaseListBeanWithNull<CompanyTargetInfoBean>) -> Unit {
    override suspend fun invoke(it: ObjectBaseListBeanWithNull<CompanyTargetInfoBean>) {
        // The call is skipped entirely when the callback is null.
        success?.invoke(it.data)
    }
}
