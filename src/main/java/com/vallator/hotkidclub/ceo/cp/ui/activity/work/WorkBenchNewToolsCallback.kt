/*
 * Unlike the suspending adapters beside it, this one implements a plain function type over
 * BaseIModel and forwards its data list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.WorkToolsModelBean
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel

internal class WorkBenchNewToolsCallback(
    private val success: ((MutableList<WorkToolsModelBean>) -> Unit)?
) : (BaseIModel<MutableList<WorkToolsModelBean>>) -> Unit {
    override fun invoke(bean: BaseIModel<MutableList<WorkToolsModelBean>>) {
        // The list is passed as it is, without copying, and a null listener makes the call do
        // nothing.
        success?.invoke(bean.data)
    }
}
