/*
 * Invokes the optional callback after a contract company bank update and ignores the response
 * data.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean

suspend fun updateContractCompanyBankResponse(bean: ObjectAnyBean, success: (() -> Unit)?) {
    success?.invoke()
}
