/*
 * Submits a member's bank card, phone, identity card, name and verification code through the
 * repository, then forwards the boolean result via updateBankInfoResponse.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun updateBankInfo(
    bank: String,
    phone: String,
    idCard: String,
    name: String,
    code: String,
    model: SmallTransferConfirmedViewModel,
    success: ((Boolean) -> Unit)?
) {
    // memberKey comes from local user info when the call runs, not from the caller.
    model.mRepo.updateBankInfo(OkhttpUtils.objToRequestBody(mapOf(
        "bankNo" to bank,
        "mobileNumber" to phone,
        "identityCard" to idCard,
        "userName" to name,
        "memberKey" to LocalUserInfoManager.getMemberKey(),
        "verificationCode" to code
    ))).response { b ->
        updateBankInfoResponse(b, success)
    }

}
