/*
 * Passes the boolean data of a contract signing response to an optional callback; a null callback
 * does nothing.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

class SigningContractHandler(
    private val successCallBack: ((
        Boolean
    ) -> Unit)?
) {
    suspend operator fun invoke(
        bean: ObjectBooleanBean
    ) {
        successCallBack?.invoke(bean.data)
    }
}
