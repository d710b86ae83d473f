/*
 * Forwards the data of a label task response to an optional callback, then pushes its
 * supremeRebate into the view model.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.LabelTaskBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class QueryTargetByLabel2Success(private val success: ((LabelTaskBean?) -> Unit)?,
                                          private val model: SmallWorkBenchSubViewModel) {

    suspend operator fun invoke(bean: ObjectBaseBeanWithNull<LabelTaskBean>) {
        success?.invoke(bean.data)
        // Runs even without a callback, and null data or a null rebate records 0.0.
        model.updateSupremeRebateValue(bean.data?.supremeRebate ?: 0.0)
    }
}
