/*
 * Hands the response's boolean data to success, even when it is false. The retry-later message
 * goes to errorCallBack only when success is null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

internal fun updatePartnerReviewResult(
  bean: ObjectBooleanBean,
  success: ((Boolean) -> Unit)?,
  errorCallBack: ((String) -> Unit)?
) {
  val data = bean.data
  if (success != null) {
    success.invoke(data)
  } else {
    errorCallBack?.invoke("请稍后重试")
  }
}
