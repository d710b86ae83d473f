/*
 * Success handler for warehouse deletion that passes the response bean's Boolean data straight to
 * the callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

internal class DelCustomerWarehouseSuccess(
    private val callback: (Boolean) -> Unit
) : suspend (ObjectBooleanBean) -> Unit {
    override suspend operator fun invoke(bean: ObjectBooleanBean) {
        callback(bean.data)
    }
}
