/*
 * Suspends the caller while a feedback submission runs, handing every argument unchanged and in
 * the same order to submitFeedback, together with the view model and the success callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.ChildrenCategoryInfos
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackCategoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean

import kotlinx.coroutines.coroutineScope

suspend fun feedbackSubmit(
    feedbackType: FeedbackCategoryBean?,
    feedbackCategory: ChildrenCategoryInfos?,
    feedbackImg: String?, feedbackFile: String?,
    feedbackContent: String?,
    productGroupId: String?, productGroupName: String?,
    feedbackRecipient: Int,
    type: Int, orderCode: String?,
    model: SmallBOpinionViewModel,
    successCallback: ((bean: ObjectAnyBean) -> Unit)
) {
    // The submission runs inside its own child scope
    coroutineScope {
        // coroutineScope returns only after submitFeedback and any coroutines it starts have
        // finished; if one fails, the rest are cancelled and the exception reaches this caller.
        submitFeedback(
            feedbackType, feedbackCategory,
            feedbackImg, feedbackFile,
            feedbackContent,
            productGroupId, productGroupName,
            feedbackRecipient, type, orderCode, model, successCallback
        )
    }
}
