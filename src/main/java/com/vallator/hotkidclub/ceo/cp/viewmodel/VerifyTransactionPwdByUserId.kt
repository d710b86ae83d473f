/*
 * Verifies a user's transaction password: both values go into a map that becomes the body for
 * mRepo, and response passes the reply's Boolean through verifyTransactionPwdCallback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallCommonViewModel.verifyTransactionPwdByUserId(
    password: String, userId: String, success: ((Boolean) -> Unit)?
) {
    //网络请求成功回调
    response(
        mRepo.verifyTransactionPwdByUserId(OkhttpUtils.objToRequestBody(mutableMapOf<String, Any>().also {
            it["transactionPassword"] = password
            it["userId"] = userId
        })), success = verifyTransactionPwdCallback(success)
    )
}
