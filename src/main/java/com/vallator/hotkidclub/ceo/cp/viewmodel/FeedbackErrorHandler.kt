/*
 * Turns a failed feedback-info response into an error Lcee on the view model's mFeedbackInfoData.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFeedbackInfo

class FeedbackErrorHandler(private val viewModel: SmallBOpinionViewModel) : (ObjectFeedbackInfo) -> Unit {
    override fun invoke(response: ObjectFeedbackInfo) {
        // A null msg becomes an empty message, so the Throwable never gets a null message.
        viewModel.mFeedbackInfoData.value = Lcee.error(Throwable(response.msg ?: ""))
    }
}
