/*
 * Suspend handler that takes the authentication info from a response and forwards it, possibly
 * null, to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.AuthenticationInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAuthenticationInfoResponse

/**
 * 获取认证信息成功
 */
internal class AuthenticationInfoSuccess(
    private val success: ((AuthenticationInfoBean?) -> Unit)?
) {
    suspend operator fun invoke(
        response: ObjectAuthenticationInfoResponse
    ) {
        success?.invoke(response.data)
    }
}
