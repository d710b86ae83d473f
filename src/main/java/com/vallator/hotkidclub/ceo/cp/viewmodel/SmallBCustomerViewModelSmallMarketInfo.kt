/*
 * Requests the small markets for an address code and customer, sending a body that OkhttpUtils
 * builds from a map. A non-null result list is passed to the callback, and a failed call shows its
 * msg as a toast.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.SmallMarketBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast

 suspend fun SmallBCustomerViewModel.getSmallMarketInfoTask(
  addressCode: String,
  customerId: String,
  partnerMemberKey: String?,
  checkArrayId: ArrayList<String>?,
  callback: ((List<SmallMarketBean>) -> Unit)
) =
  response(
    mRepo.getSmallMarket(OkhttpUtils.objToRequestBody(mutableMapOf<String, Any?>().apply {
      // addressCode and customerId are put as given, with no empty check, unlike memberKey below.
      put("addressCode", addressCode)
      put("customerId", customerId)
      // Fall back to the logged-in user's member key when no partner key is given
      put("memberKey", if (partnerMemberKey.isNullOrEmpty()) LocalUserInfoManager.getMemberKey() else partnerMemberKey)
    })),
    error = {
      it.msg?.let { msg -> showToast(msg) }
    },
    success = {
      it.data?.let { data ->
        callback.invoke(data)
      }
    }
  )
