/*
 * Submits a feedback entry: it gathers the content, uploaded images, category fields, product
 * group, recipient and type, plus the stored user's name, phone and member key, into one map. It
 * turns the map into a request body and posts it through the repository's feedbackSubmit. A
 * successful response goes to the caller's callback through SubmitSuccessHandler.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

import kotlinx.coroutines.CoroutineScope

internal class FeedbackSubmitAction(
    private val feedbackContent: String?,
    private val viewModel: SmallBOpinionViewModel,
    private val uploadViewModel: ReportPriceViewModel,
    private val feedbackImg: List<UploadImage>,
    private val feedbackType: String,
    private val feedbackCategory: String,
    private val productGroupId: String,
    private val productGroupName: String,
    private val feedbackRecipient: Int,
    private val type: Int,
    private val orderCode: String?,
    private val successCallback: (ObjectAnyBean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val jsonObj = mutableMapOf<String, Any>()
        jsonObj["feedbackContent"] = feedbackContent ?: ""
        // Only each image's img field is used, and the view model's formatImages turns that list,
        // together with the upload view model, into the value sent.
        jsonObj["feedbackImages"] =
            viewModel.formatImages(uploadViewModel, feedbackImg.map { it.img })
        jsonObj["feedbackType"] = feedbackType
        jsonObj["feedbackCategory"] = feedbackCategory
        jsonObj["memberName"] = LocalUserInfoManager.getUserName()
        // A null phone or member key becomes an empty string, so both keys are always present in
        // the body.
        jsonObj["phone"] = LocalUserInfoManager.getMobileNumber() ?: ""
        jsonObj["memberKey"] = LocalUserInfoManager.getMemberKey() ?: ""
        jsonObj["productGroupId"] = productGroupId
        jsonObj["productGroupName"] = productGroupName
        jsonObj["feedbackRecipient"] = feedbackRecipient
        jsonObj["type"] = type
        // orderCode is added only when it holds text, so both null and "" leave the key out of the
        // body.
        if (!orderCode.isNullOrEmpty()) {
            jsonObj["orderCode"] = orderCode
        }
        val response = viewModel.mRepo.feedbackSubmit(OkhttpUtils.objToRequestBody(jsonObj))
        // the error handler keeps its default
        response(
            response,
            success = SubmitSuccessHandler(successCallback)
        )
    }
}
