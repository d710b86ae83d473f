/*
 * Requests an SMS code for a mobile number and reports the result to the callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

 suspend fun SmallBCustomerViewModel.getSmsCodeTask(
  mobileNumber: String,
  callback: ((flag: Boolean, msg: String) -> Unit)
) =
  response(
    mRepo.getSmsCode(OkhttpUtils.objToRequestBody(mutableMapOf<String, Any?>().apply {
      // The flag is true only when the reply's code is 0, and a message is passed only on error,
      // or empty if it has none.
      put("mobileNumber", mobileNumber)
    })),
    error = { callback(false, it.msg ?: "") },
    success = { callback(it.code == 0, "") }
  )
