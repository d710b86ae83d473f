/*
 * Adapts a nullable Boolean listener to a suspend handler, which does nothing when the listener is
 * null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

fun verifyTransactionPwdCallback(success: ((Boolean) -> Unit)?): suspend (ObjectBooleanBean) -> Unit {
    return {
        success?.invoke(it.data)
    }
}
