/*
 * Passes the boolean data of a sign-in flag response to an optional callback when the handler is
 * invoked.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

class SignInFlagHandler(
    private val success: ((
        Boolean
    ) -> Unit)?
) {

    suspend operator fun invoke(
        bean: ObjectBooleanBean
    ) {
        success?.invoke(bean.data)
    }
}
