/*
 * Submits a feedback reply (id, score and evaluation) as a request body and routes the outcome
 * into the view model's reply state.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal class FeedbackReplyRequest(
    private val id: String,
    private val feedbackScore: Int,
    private val replyEvaluation: String,
    private val viewModel: SmallBOpinionViewModel,
    private val position: Int,
) {
    suspend fun run() {
        val body = mapOf(
            "id" to id,
            "feedbackScore" to feedbackScore,
            "replyEvaluation" to replyEvaluation
        ).toRequestBody()
        // A failure posts an error whose message falls back to an empty string. A success goes to
        // FeedbackReplySuccessHandler, which still checks the data flag before posting content.
        viewModel.mRepo.feedbackReplyScope(body).response({ e ->
            viewModel.mFeedbackReplyData.value = Lcee.error(Throwable(e.msg ?: ""))
        }) {
            FeedbackReplySuccessHandler(
                viewModel,
                position,
                feedbackScore,
                replyEvaluation
            ).invoke(it)
        }
    }
}
