/*
 * Forwards the data of a feedback-info response, even when it is null, to an optional success
 * callback; a null callback makes the call do nothing.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.FeedbackInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

class FeedbackInfoCallback(
    private val success: ((FeedbackInfo?) -> Unit)?
) {
    suspend operator fun invoke(response: ObjectBaseBeanWithNull<FeedbackInfo>) {
        success?.invoke(response.data)
    }
}
