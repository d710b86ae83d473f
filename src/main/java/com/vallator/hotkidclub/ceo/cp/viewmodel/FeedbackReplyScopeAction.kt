/*
 * Sends one feedback reply: it turns the id, score and evaluation into a request body, calls the
 * repository's feedbackReplyScope, and passes the reply to response() with the error and result
 * handlers; position is never sent and only reaches the result handler.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal class FeedbackReplyScopeAction(
    private val id: String,
    private val feedbackScore: Int,
    private val replyEvaluation: String,
    private val viewModel: SmallBOpinionViewModel,
    private val position: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        val jsonObj = mapOf(
            "id" to id,
            "feedbackScore" to feedbackScore,
            "replyEvaluation" to replyEvaluation
        ).toRequestBody()
        val response = viewModel.mRepo.feedbackReplyScope(jsonObj)
        response(
            response,
            FeedbackReplyErrorHandler(viewModel),
            FeedbackReplyResultHandler(viewModel, position, feedbackScore, replyEvaluation)
        )
    }
}
