/*
 * Suspend response handler that forwards the response's data unchanged, null included, to an
 * optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.CustomerTaskBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class QueryTargetExpandSuccess(
    private val success: ((CustomerTaskBean?) -> Unit)?
) : suspend (ObjectBaseBeanWithNull<CustomerTaskBean>) -> Unit {
    override suspend fun invoke(it: ObjectBaseBeanWithNull<CustomerTaskBean>) {
        // Nothing runs when no callback was supplied.
        success?.invoke(it.data)
    }
}
