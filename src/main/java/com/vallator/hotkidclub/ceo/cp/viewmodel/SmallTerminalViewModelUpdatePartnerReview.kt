/*
 * Submits a partner review's serial number, operator, operator type and comment through mRepo,
 * then lets updatePartnerReviewResult report the returned boolean.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun SmallTerminalViewModel.updatePartnerReview(
  serialNumber:String,//流水号
  operator:String,//操作人
  operatorType:String,//职务
  reviewComment:String,//审核意见
  errorCallBack: ((String) -> Unit)?,
  success: ((Boolean) -> Unit)?
) {
  mapOf<String, @JvmSuppressWildcards Any?>(
    "serialNumber" to serialNumber,//流水号
    "operator" to operator,//操作人
    "operatorType" to operatorType,//职务
    "reviewComment" to reviewComment,//审核意见
  ).also {
    mRepo.updatePartnerReview(it.toRequestBody()).response({
      // A null message becomes an empty string, so errorCallBack always receives a non-null
      // String.
      errorCallBack?.invoke(it.msg ?:"")
    }, {
      updatePartnerReviewResult(it, success, errorCallBack)
    })
  }
}
