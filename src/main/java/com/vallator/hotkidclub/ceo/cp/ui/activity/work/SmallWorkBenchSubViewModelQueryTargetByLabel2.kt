/*
 * Hands the label-task payload to the optional callback, then stores its supreme rebate on the
 * view model.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.LabelTaskBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal fun handleQueryTargetByLabel2Result(
    response: ObjectBaseBeanWithNull<LabelTaskBean>,
    success: ((LabelTaskBean?) -> Unit)?,
    model: SmallWorkBenchSubViewModel
) {
    success?.invoke(response.data)

    // A missing payload or missing rebate field is passed on as 0.0.
    model.updateSupremeRebateValue(response.data?.supremeRebate ?: 0.0)
}
