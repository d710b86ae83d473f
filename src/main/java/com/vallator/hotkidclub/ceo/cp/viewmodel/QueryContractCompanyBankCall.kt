/*
 * Fetches a contract's company bank details by contract number and member key, and routes a
 * successful response through QueryContractCompanyBankSuccess to the optional listener.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractBankBean
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal class QueryContractCompanyBankCall(
    private val contractNo: String,
    private val memberKey: String,
    private val model: ContractViewModel,
    private val success: ((ContractBankBean?) -> Unit)?,
) {
    suspend fun execute() {
        val body = OkhttpUtils.objToRequestBody(
            mapOf(
                "contractNo" to contractNo,
                "memberKey" to memberKey,
            )
        )

        // Throws here if no request body was built.
        model.mRepo.queryContractCompanyBank(body!!)
            .response(result = { QueryContractCompanyBankSuccess(success).execute(it) })

    }
}
