/*
 * Closes a contract by sending its number to the repository, reporting true through
 * CloseContractSuccess or false from the other branch.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal class CloseContractCall(
    private val contractNo: String,
    private val model: ContractViewModel,
    private val callback: (Boolean) -> Unit,
) {
    suspend fun execute() {
        val body = OkhttpUtils.objToRequestBody(
            mapOf(
                "contractNo" to contractNo,
            )
        )
        // Throws here if no request body was built.
        model.mRepo.closeContract(body!!)
            .response({ callback(false) }) {
                CloseContractSuccess(callback, model, contractNo).execute()
            }
    }
}
