/*
 * Turns a failed feedback-reply response into an Lcee error on the view model's reply data, using
 * the server message or empty text.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

internal class FeedbackReplyErrorHandler(
    private val viewModel: SmallBOpinionViewModel
) : (ObjectBooleanBean) -> Unit {
    override fun invoke(data: ObjectBooleanBean) {
        viewModel.mFeedbackReplyData.value = Lcee.error(Throwable(data.msg.orEmpty()))
    }
}
