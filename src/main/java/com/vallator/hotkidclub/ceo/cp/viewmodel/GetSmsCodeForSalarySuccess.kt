/*
 * Builds a suspend handler that passes a Boolean response's data to the callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

fun getSmsCodeForSalarySuccess(successCallBack: (Boolean) -> Unit): suspend (ObjectBooleanBean) -> Unit = {
    successCallBack(it.data)
}
