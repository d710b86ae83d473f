/*
 * Forwards the rebate data of a response, possibly null, to an optional callback; when no callback
 * was given, invoking does nothing.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.WorkTargetRebateData
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class QueryTargetRebateDataSuccess(private val success: ((WorkTargetRebateData?) -> Unit)?) {

    suspend operator fun invoke(response: ObjectBaseBeanWithNull<WorkTargetRebateData>) {
        success?.invoke(response.data)
    }
}
