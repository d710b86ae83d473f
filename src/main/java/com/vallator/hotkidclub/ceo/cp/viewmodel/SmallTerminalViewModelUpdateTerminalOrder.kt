/*
 * Updates a terminal order by sending its header key and the stored member key through mRepo. It
 * runs errorCallBack if the call fails and success otherwise.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 描述：更新订单
 */
internal suspend fun SmallTerminalViewModel.updateTerminalOrder(
  orderHeaderKey:String,
  errorCallBack: (() -> Unit)?,
  success: (() -> Unit)?
) {
  mapOf<String, @JvmSuppressWildcards Any>(
    "orderHeaderKey" to orderHeaderKey,
    "memberKey" to LocalUserInfoManager.getMemberKey()
  ).also {
    mRepo.updateTerminalOrder(it.toRequestBody()).response({
      errorCallBack?.invoke()
    }, {
      // The reply's content is not inspected, so any returned reply counts as success.
      success?.invoke()
    })
  }
}
