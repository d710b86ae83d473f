/*
 * Forwards the nullable FeedbackInfo payload to the success callback; with a null callback,
 * nothing runs.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.FeedbackInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

fun feedBackInfoResult(
    response: ObjectBaseBeanWithNull<FeedbackInfo>,
    success: ((feedbackInfo: FeedbackInfo?) -> Unit)?
) {
    success?.invoke(response.data)
}
