/*
 * Passes a response's data directly to an optional callback, and does nothing when no callback was
 * supplied.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.AuthenticationInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAuthenticationInfoResponse

class AuthenticationInfoHandler internal constructor(private val success: ((AuthenticationInfoBean) -> Unit)?) {

    suspend operator fun invoke(response: ObjectAuthenticationInfoResponse) {
        // The payload goes through as is; only a missing callback stops the call.
        success?.invoke(response.data)
    }
}
