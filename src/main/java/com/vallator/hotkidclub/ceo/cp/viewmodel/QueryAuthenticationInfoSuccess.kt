/*
 * Hands the data of an authentication info response to an optional listener; when no listener is
 * given, the response is simply dropped.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.AuthenticationInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAuthenticationInfoResponse

internal class QueryAuthenticationInfoSuccess(
    private val success: ((AuthenticationInfoBean) -> Unit)?,

    ) {
    suspend fun execute(contract: ObjectAuthenticationInfoResponse) {
        success?.invoke(contract.data)
    }
}
