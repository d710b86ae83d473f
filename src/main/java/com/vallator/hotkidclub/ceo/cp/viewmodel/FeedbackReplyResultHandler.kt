/*
 * Publishes the outcome of a feedback reply on the view model's reply data, choosing content or
 * error by the response's boolean data flag.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

internal class FeedbackReplyResultHandler(
    private val viewModel: SmallBOpinionViewModel,
    private val position: Int,
    private val feedbackScore: Int,
    private val replyEvaluation: String
) : suspend (ObjectBooleanBean) -> Unit {
    override suspend fun invoke(data: ObjectBooleanBean) {
        if (data.data) {
            // Values are stored as strings under the view model's own keys, so position 3 and
            // score 5 become "3" and "5".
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
