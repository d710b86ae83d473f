/*
 * The feedback screens of this package send images and files that they have already uploaded and
 * formatted, so these two requests take the formatted strings instead of local images.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.feedback

import com.vallator.hotkidclub.ceo.cp.bean.ChildrenCategoryInfos
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackCategoryBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBOpinionViewModel
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * New feedback: the category's name goes as feedbackType and the chosen sub-type's name as
 * feedbackCategory; success gets the reply of the submit call.
 */
fun SmallBOpinionViewModel.feedbackSubmit(
    category: FeedbackCategoryBean?,
    childCategory: ChildrenCategoryInfos?,
    orderCode: String,
    feedbackContent: String,
    productGroupId: String,
    productGroupName: String,
    type: Int,
    feedbackRecipient: Int,
    feedbackImg: String,
    feedbackFile: String,
    successCallback: (ObjectAnyBean?) -> Unit
) {
    launch(showDialog = true, block = {
        val body = mapOf(
            "feedbackContent" to feedbackContent,
            "feedbackImg" to feedbackImg,
            "feedbackFile" to feedbackFile,
            "feedbackType" to (category?.name ?: ""),
            "feedbackCategory" to (childCategory?.name ?: ""),
            "productGroupId" to productGroupId,
            "productGroupName" to productGroupName,
            "feedbackRecipient" to feedbackRecipient,
            "type" to type,
            "orderCode" to orderCode
        ).toRequestBody()
        mRepo.feedbackSubmit(body).response(result = { successCallback(it) })
    })
}

/**
 * Reconsideration of feedback id with the new text, images and files; success gets true once the
 * server accepted it.
 */
fun SmallBOpinionViewModel.submitFeedBackReconsideration(
    feedbackContent: String,
    feedbackImages: String,
    feedbackFiles: String,
    id: String,
    success: ((Boolean?) -> Unit)? = null
) {
    launch(showDialog = true, block = {
        mRepo.submitFeedBackReconsideration(
            mapOf(
                "id" to id,
                "feedbackContent" to feedbackContent,
                "feedbackImages" to feedbackImages,
                "feedbackFiles" to feedbackFiles
            ).toRequestBody()
        ).response(result = { success?.invoke(true) })
    })
}
