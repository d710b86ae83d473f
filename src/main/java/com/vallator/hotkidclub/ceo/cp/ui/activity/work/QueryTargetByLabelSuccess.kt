/*
 * Unwraps a label task response and forwards its data, which may be null, to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.LabelTaskBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class QueryTargetByLabelSuccess(private val success: ((LabelTaskBean?) -> Unit)?) {

    suspend operator fun invoke(bean: ObjectBaseBeanWithNull<LabelTaskBean>) {
        // Skipped when there is no callback.
        success?.invoke(bean.data)
    }
}
