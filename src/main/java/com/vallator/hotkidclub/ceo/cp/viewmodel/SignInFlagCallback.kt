/*
 * Turns an optional Boolean listener into a suspend handler that forwards the response's data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

fun signInFlagCallback(success: ((Boolean) -> Unit)?): suspend (ObjectBooleanBean) -> Unit {
    return {
        success?.invoke(it.data)
    }
}
