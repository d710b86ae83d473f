/*
 * Suspend response handler that calls its required callback with the response's data.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTaskBean

internal class QueryTargetInfoSuccess(
    private val success: (ObjectTaskBean) -> Unit
) : suspend (ObjectBaseBean<ObjectTaskBean>) -> Unit {
    override suspend fun invoke(bean: ObjectBaseBean<ObjectTaskBean>) {
        // The callback is non-null here, so it runs on every response without a null check.
        success.invoke(bean.data)
    }
}
