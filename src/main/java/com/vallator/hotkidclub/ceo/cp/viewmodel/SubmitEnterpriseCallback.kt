/*
 * Passes an enterprise submission's response data, possibly null, straight to an optional
 * callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal suspend fun submitEnterpriseCallback(result: ObjectBaseBeanWithNull<Any>, success: ((data: Any?) -> Unit)?) {
    success?.invoke(result.data)
}
