/*
 * Passes the boolean data of a verification-code response to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

suspend fun sendVerificationCodeResponse(bean: ObjectBooleanBean, success: ((Boolean) -> Unit)?) {
    success?.invoke(bean.data)
}
