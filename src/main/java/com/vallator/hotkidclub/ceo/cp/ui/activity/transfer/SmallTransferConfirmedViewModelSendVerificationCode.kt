/*
 * Requests a verification code for a mobile number through the view model's repository, then hands
 * the parsed response to sendVerificationCodeResponse.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun sendVerificationCode(
    mobileNumber: String,
    model: SmallTransferConfirmedViewModel,
    success: ((Boolean) -> Unit)?
) {
    model.mRepo.sendVerificationCode(OkhttpUtils.objToRequestBody(mapOf(
        "mobileNumber" to mobileNumber,
        "validationType" to 3,
    ))).response { b ->
        sendVerificationCodeResponse(b, success)
    }
}
