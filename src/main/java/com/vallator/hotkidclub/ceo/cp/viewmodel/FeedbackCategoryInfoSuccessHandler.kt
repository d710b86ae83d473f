/*
 * Publishes the data of a category response as a content state on the view model's category
 * LiveData, which observers then receive.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFeedbackCategoryResponse

class FeedbackCategoryInfoSuccessHandler(
    private val model: SmallBOpinionViewModel
) {

    suspend operator fun invoke(response: ObjectFeedbackCategoryResponse) {
        model.mFeedbackCategoryIData.value = Lcee.content(response.data)
    }

}
