/*
 * Routes a save response by its boolean data: false runs errorCallBack, true runs success, and a
 * null callback is simply skipped.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

internal fun saveMemberPriceExamineConfigResult(
  bean: ObjectBooleanBean,
  success: (() -> Unit)?,
  errorCallBack: (() -> Unit)?
) {
  val data = bean.data
  if (!data) {
    errorCallBack?.invoke()
  } else {
    success?.invoke()
  }
}
