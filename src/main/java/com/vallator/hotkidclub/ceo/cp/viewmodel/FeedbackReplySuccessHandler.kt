/*
 * Turns a reply-submission result into the view model's reply state. A true data flag posts
 * content carrying the position, score and evaluation as strings, and any other result posts an
 * error.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

internal class FeedbackReplySuccessHandler(
    private val viewModel: SmallBOpinionViewModel,
    private val position: Int,
    private val feedbackScore: Int,
    private val replyEvaluation: String,
) {
    fun invoke(bean: ObjectBooleanBean) {
        if (bean.data) {
            // For example, score 4 at position 2 yields "2", "4" and the evaluation text, keyed by
            // the view model's key names.
            viewModel.mFeedbackReplyData.value = Lcee.content(
                mapOf(
                    viewModel.POSITION to position.toString(),
                    viewModel.FEEDBACK_SCORE to feedbackScore.toString(),
                    viewModel.REPLAY_EVALUATION to replyEvaluation
                )
            )
        } else {
            viewModel.mFeedbackReplyData.value = Lcee.error(Throwable("提交失败"))
        }
    }
}
