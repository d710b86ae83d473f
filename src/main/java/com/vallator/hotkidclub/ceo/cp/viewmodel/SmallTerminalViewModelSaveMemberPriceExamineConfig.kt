/*
 * Sends the member price audit settings and the stored member key as a request body through mRepo.
 * If the call fails, the first handler passed to response runs. If a reply comes back,
 * saveMemberPriceExamineConfigResult decides between success and errorCallBack.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun SmallTerminalViewModel.saveMemberPriceExamineConfig(
  id:Long?,
  isAudit: Int,
  priceAmount: Int?,
  errorCallBack: (() -> Unit)?,
  success: (() -> Unit)?
) {
  // The values are typed Any?, so a null id or priceAmount goes into the map unchanged.
  mapOf<String, @JvmSuppressWildcards Any?>(
    "id" to id,
    "isAudit" to isAudit,
    "priceAmount" to priceAmount,
    "memberKey" to LocalUserInfoManager.getMemberKey(),
  ).also {
    mRepo.saveMemberPriceExamineConfig(it.toRequestBody()).response({
      // A null msg only skips the toast; errorCallBack still runs.
      it.msg?.let { msg -> showToast(msg) }
      errorCallBack?.invoke()
    }, {
      saveMemberPriceExamineConfigResult(it, success, errorCallBack)
    })
  }
}
