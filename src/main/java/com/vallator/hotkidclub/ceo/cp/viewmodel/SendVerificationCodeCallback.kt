/*
 * Wraps an optional Boolean listener as a suspend handler that passes on the response's data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

fun sendVerificationCodeCallback(success: ((Boolean) -> Unit)?):
        suspend (ObjectBooleanBean) -> Unit {
    return {
        success?.invoke(it.data)
    }
}
