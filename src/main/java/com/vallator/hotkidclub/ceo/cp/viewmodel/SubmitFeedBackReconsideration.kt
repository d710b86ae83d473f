/*
 * Submits a feedback reconsideration by packing the four fields into one request body and sending
 * it through mRepo. On success, the Boolean result goes through
 * submitFeedBackReconsiderationResult to the caller.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallBOpinionViewModel.submitFeedBackReconsideration(id :String,
                                                                feedbackContent : String,
                                                                feedbackImages :String,
                                                                 feedbackFiles :String,
                                                                success: ((Boolean) -> Unit)?) {
    // feedbackFiles is sent under the key feedbackAttachments, while the other keys match their
    // parameter names.
    val params = mapOf(Pair("id", id),
        Pair("feedbackContent",feedbackContent),
        Pair("feedbackImages",feedbackImages),
        Pair("feedbackAttachments",feedbackFiles)).toRequestBody()
    // Only a success handler is given to response, so the callback is reached only on that path.
    mRepo.submitFeedBackReconsideration(params).response(result = { bean ->
        submitFeedBackReconsiderationResult(bean, success)
    })

}
