/*
 * Holds every input of a feedback submission, including the content, images, type, category,
 * product group, recipient, order code and a success callback. The work then starts later through
 * a single suspend call. The shared view model and the upload view model are passed straight
 * through to submitFeedback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import kotlinx.coroutines.coroutineScope

class FeedbackSubmitCoroutine(
    private val feedbackContent: String,
    private val viewModel: SmallBOpinionViewModel,
    private val uploadViewModel: ReportPriceViewModel,
    private val feedbackImg: List<UploadImage>,
    private val feedbackType: String,
    private val feedbackCategory: String,
    private val productGroupId: String,
    private val productGroupName: String,
    private val feedbackRecipient: Int,
    private val type: Int,
    private val orderCode: String,
    private val successCallback: (ObjectAnyBean) -> Unit
) {
    suspend operator fun invoke() {
        // coroutineScope suspends invoke until its block and any coroutines launched in that scope
        // have finished, and a failure inside the scope is rethrown to the caller.
        coroutineScope {
            submitFeedback(feedbackContent, viewModel, uploadViewModel, feedbackImg, feedbackType, feedbackCategory, productGroupId, productGroupName, feedbackRecipient, type, orderCode, successCallback)
        }
    }
}
