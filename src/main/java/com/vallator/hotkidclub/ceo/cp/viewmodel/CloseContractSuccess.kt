/*
 * Final step of closing a contract: it only reports true to the callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

internal class CloseContractSuccess(
    private val callback: (Boolean) -> Unit,
    private val model: ContractViewModel,
    private val contractNo: String,
) {
    suspend fun execute() {
        callback(true)
    }
}
