/*
 * Turns a failed category response into an error state on the view model's category LiveData,
 * wrapping the response message in a Throwable.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFeedbackCategoryResponse

class FeedbackCategoryInfoErrorHandler(
    private val model: SmallBOpinionViewModel
) : (ObjectFeedbackCategoryResponse) -> Unit {
    override operator fun invoke(response: ObjectFeedbackCategoryResponse) {
        val msg = response.msg
        // A null message becomes an empty string, so the error state always holds a Throwable.
        model.mFeedbackCategoryIData.value = Lcee.error(Throwable(msg ?: ""))
    }
}
