/*
 * Unwraps a work target response and passes its data, which may be null, to an optional success
 * callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.WorkTargetData
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class QueryTargetDataSuccess(private val success: ((WorkTargetData?) -> Unit)?) {

    suspend operator fun invoke(bean: ObjectBaseBeanWithNull<WorkTargetData>) {
        // Does nothing when there is no callback.
        success?.invoke(bean.data)
    }
}
