/*
 * Sends the given codes to the repository's address query and passes the returned addresses to the
 * callback, or shows any error message as a toast.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.RangAddressBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast

 suspend fun SmallBCustomerViewModel.queryAddressByCodeTask(
  checkArrayId: List<String>,
  callback: ((List<RangAddressBean>) -> Unit)
) =
  response(
    mRepo.queryAddressByCode(mutableMapOf<String, Any?>().apply {
      // The whole list goes under one key, and a reply with null data calls no callback.
      put("codes", checkArrayId)
    }.toRequestBody()),
    error = {
      it.message?.let { it1 -> showToast(it1) }
    },
    success = {
      it.data?.let { its ->
        callback.invoke(its)
      }
    }
  )
