/*
 * Unwraps a bank response and passes its data, which may be null, to the optional listener, so
 * listeners must handle a null bean.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractBankBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class QueryContractCompanyBankSuccess(
    private val success: ((ContractBankBean?) -> Unit)?,
) {
    suspend fun execute(response: ObjectBaseBeanWithNull<ContractBankBean>) {
        success?.invoke(response.data)
    }
}
