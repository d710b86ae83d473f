/*
 * Builds a suspend handler that passes a Boolean response's data to the optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

fun openTransactionPwdSuccess(success: ((Boolean) -> Unit)?): suspend (ObjectBooleanBean) -> Unit = {
    success?.invoke(it.data)
}
