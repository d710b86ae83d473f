/*
 * Sends a reconsideration request for one feedback record through the view model's repository,
 * then passes the outcome to the success handler. The body is a map of the id, the content and the
 * images, turned into a request body. The images first go through the view model's formatImages
 * together with the upload view model. The result goes through the shared response helper.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.response

import kotlinx.coroutines.CoroutineScope

class SubmitFeedBackReconsiderationTask(
    private val model: SmallBOpinionViewModel,
    private val id: String,
    private val feedbackContent: String,
    private val uploadViewModel: ReportPriceViewModel,
    private val feedbackImages: List<UploadImage>,
    private val success: ((Boolean) -> Unit)?
) {
    
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only the img field of each UploadImage goes to formatImages. The map is turned into a
        // request body before the repository call.
        val bean = model.mRepo.submitFeedBackReconsideration(
            mapOf(
                "id" to id,
                "feedbackContent" to feedbackContent,
                "feedbackImages" to model.formatImages(uploadViewModel, feedbackImages.map { it.img })
            ).toRequestBody()
        )
        // Error handler keeps its default; only the success callback is supplied
        response(bean) { ReconsiderationSuccessHandler(success)(it) }
    }

}
