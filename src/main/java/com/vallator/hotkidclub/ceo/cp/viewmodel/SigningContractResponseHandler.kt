/*
 * Passes the boolean data of an ObjectBooleanBean response to an optional callback, or does
 * nothing if it is null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

internal class SigningContractResponseHandler (
    private val successCallBack: ((Boolean) -> Unit)?
) {
    suspend operator fun invoke(bean: ObjectBooleanBean) {
        successCallBack?.invoke(bean.data)
    }
}
