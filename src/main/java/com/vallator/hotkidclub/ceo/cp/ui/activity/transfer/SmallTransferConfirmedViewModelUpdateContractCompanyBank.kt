/*
 * Sends a contract's new company bank card number through the repository and signals completion
 * via updateContractCompanyBankResponse, which ignores the response body.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun updateContractCompanyBank(
    bankCardNumber: String,
    contractNo: String,
    model: SmallTransferConfirmedViewModel,
    success: (() -> Unit)?
) {
    // memberKey is taken from local user info, so callers supply only the card and contract
    // numbers.
    model.mRepo.updateContractCompanyBank(OkhttpUtils.objToRequestBody(mapOf(
        "bankCardNumber" to bankCardNumber,
        "contractNo" to contractNo,
        "memberKey" to LocalUserInfoManager.getMemberKey()
    ))).response { b ->
        updateContractCompanyBankResponse(b, success)
    }

}
