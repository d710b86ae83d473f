/*
 * Forwards the response's boolean data field unchanged to the callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

internal fun delCustomerWarehouseResult(
    it: ObjectBooleanBean,
    callback: (Boolean) -> Unit,
) {
    callback.invoke(it.data)
}
