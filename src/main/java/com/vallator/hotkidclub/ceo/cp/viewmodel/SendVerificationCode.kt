/*
 * Sends a verification-code request: the three arguments go into a fresh map,
 * OkhttpUtils.objToRequestBody turns it into the body for mRepo.sendVerificationCode, and response
 * gets a handler that hands the reply's Boolean data to the caller's listener.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallCommonViewModel.sendVerificationCode(
    mobileNumber: String, validationType: Int, verificationCodeLength: Int,
    success: ((Boolean) -> Unit)?
) {
    //网络请求成功回调
    response(
        mRepo.sendVerificationCode(OkhttpUtils.objToRequestBody(mutableMapOf<String, Any>().also {
            it["mobileNumber"] = mobileNumber
            it["validationType"] = validationType
            it["verificationCodeLength"] = verificationCodeLength
        })), success = sendVerificationCodeCallback(success)
    )
}
