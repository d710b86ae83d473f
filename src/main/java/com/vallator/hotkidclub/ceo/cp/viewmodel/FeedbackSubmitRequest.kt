/*
 * Builds the feedback submission payload from the chosen type and category, attachments, content
 * and the locally stored user. It then serializes the payload and posts it, handing a successful
 * response to the caller's callback through FeedbackSubmitCallback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.ChildrenCategoryInfos
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackCategoryBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal class FeedbackSubmitRequest(
    private val feedbackType: FeedbackCategoryBean?,
    private val feedbackCategory: ChildrenCategoryInfos?,
    private val feedbackImg: String?,
    private val feedbackFile: String?,
    private val feedbackContent: String?,
    private val productGroupId: String?,
    private val productGroupName: String?,
    private val feedbackRecipient: Int,
    private val type: Int,
    private val orderCode: String?,
    private val viewModel: SmallBOpinionViewModel,
    private val successCallback: (ObjectAnyBean) -> Unit,
) {
    suspend fun run() {
        val map = mutableMapOf<String, Any?>().apply {
            this["feedbackSource"] = "1"
            // A missing type or category becomes an empty string for both its id and its name, so
            // these keys are always present.
            this["feedbackTypeId"] = feedbackType?.categoryId ?: ""
            this["feedbackCategoryId"] = feedbackCategory?.categoryId ?: ""
            this["feedbackType"] = feedbackType?.name ?: ""
            this["feedbackCategory"] = feedbackCategory?.name ?: ""
            // Images, attachments and the product group fields are stored as given, null included,
            // unlike the text fields above.
            this["feedbackImages"] = feedbackImg
            this["feedbackAttachments"] = feedbackFile
            this["feedbackContent"] = feedbackContent ?: ""
            this["memberName"] = LocalUserInfoManager.getUserName()
            this["phone"] = LocalUserInfoManager.getMobileNumber() ?: ""
            this["memberKey"] = LocalUserInfoManager.getMemberKey() ?: ""
            this["feedbackRoleEx"] = LocalUserInfoManager.getIsPartJob()
            this["productGroupId"] = productGroupId
            this["productGroupName"] = productGroupName
            this["feedbackRecipient"] = feedbackRecipient
            this["type"] = type
            // orderCode is added only when non-empty, so an empty code omits the key instead of
            // sending an empty value.
            if (!orderCode.isNullOrEmpty())
                this["orderCode"] = orderCode
        }
        val body = OkhttpUtils.objToRequestBody(map)
        // A null body from objToRequestBody throws here, before any request is made.
        viewModel.mRepo.feedbackSubmit(body!!).response { FeedbackSubmitCallback(successCallback).invoke(it) }
    }
}
