/*
 * Reports a failed license check to the callback as a null message and null repeat info.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.CustomerRepeatInfoResponse

internal fun customerLicenseResponseFallback(
    callback: (String?, CustomerRepeatInfoResponse?) -> Unit,
) {
    callback.invoke(null, null)
}
