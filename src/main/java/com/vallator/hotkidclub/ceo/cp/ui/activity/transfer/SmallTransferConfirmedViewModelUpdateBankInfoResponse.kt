/*
 * Forwards the boolean data of a bank-info update response to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

suspend fun updateBankInfoResponse(bean: ObjectBooleanBean, success: ((Boolean) -> Unit)?) {
    success?.invoke(bean.data)
}
