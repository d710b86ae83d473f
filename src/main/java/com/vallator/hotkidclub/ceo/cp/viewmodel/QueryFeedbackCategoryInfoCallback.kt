/*
 * Publishes a feedback category response to observers by storing its data, wrapped as Lcee
 * content, in mFeedbackCategoryIData.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFeedbackCategoryResponse

suspend fun  SmallBOpinionViewModel.queryFeedbackCategoryInfoCallback(response :ObjectFeedbackCategoryResponse) {
    mFeedbackCategoryIData.value = Lcee.content(response.data)
}
