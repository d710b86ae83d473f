/*
 * Publishes a successful feedback-info response by posting its data as content to the view model's
 * mFeedbackInfoData.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFeedbackInfo

class FeedbackSuccessHandler(private val viewModel: SmallBOpinionViewModel) {
    suspend operator fun invoke(info: ObjectFeedbackInfo) {
        viewModel.mFeedbackInfoData.value = Lcee.content(info.data)
    }
}
