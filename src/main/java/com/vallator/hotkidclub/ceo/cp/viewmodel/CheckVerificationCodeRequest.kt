/*
 * Sends the phone number, validation type and entered code to the repository for checking, and
 * passes the returned Boolean to the optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

// 短信验证码确认 页面跳转使用
internal class CheckVerificationCodeRequest(
    private val mobileNumber: String,
    private val validationType: Int,
    private val verificationCode: String,
    private val viewModel: SmallCommonViewModel,
    private val success: ((result: Boolean) -> Unit)?
) : suspend () -> Unit {
    /**
     * Only a success handler is passed here; nothing in this class calls the callback otherwise.
     */
    override suspend fun invoke() { viewModel.mRepo.checkVerificationCode(OkhttpUtils.objToRequestBody(
        linkedMapOf(
            "mobileNumber" to mobileNumber,
            "validationType" to validationType,
            "verificationCode" to verificationCode
        )
    )).response(result = {
        success?.invoke(it.data)
    }) }
}
