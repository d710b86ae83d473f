/*
 * Forwards the nullable review result in a response wrapper to an optional success callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.ReviewAccountResultBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class GetReviewPaymentAccountExamineResultCallback(private val success: ((ReviewAccountResultBean?) -> Unit)?) {
  suspend operator fun invoke(response: ObjectBaseBeanWithNull<ReviewAccountResultBean>) {
    // Null data still invokes the callback, so the callback must handle null.
    success?.invoke(response.data)
  }
}
