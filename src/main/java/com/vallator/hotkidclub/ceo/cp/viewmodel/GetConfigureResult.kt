/*
 * Passes the configuration value, or null when the response has no data, to the optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectConfigureBean

fun getConfigureResult(
    response: ObjectBaseBeanWithNull<ObjectConfigureBean>,
    success: ((String?) -> Unit)?
) {

    success?.invoke(response.data?.value)
}
