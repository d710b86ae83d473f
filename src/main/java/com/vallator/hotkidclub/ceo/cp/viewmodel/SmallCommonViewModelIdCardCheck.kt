/*
 * Posts a mobile number and the last six ID card digits to the repository's check, then reports
 * the Boolean result to the optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallCommonViewModel.idCardCheck(mobileNumber: String?, idCard: String?, success: ((Boolean) -> Unit)?) {

    val param = mutableMapOf<String, String?>()
    with(param) {
        put("mobileNumber", mobileNumber)
        put("idCardLastSix", idCard)
    }
    mRepo.idCardCheck(OkhttpUtils.objToRequestBody(param)).response(result = {
        success?.invoke(it.data)
    })

}
