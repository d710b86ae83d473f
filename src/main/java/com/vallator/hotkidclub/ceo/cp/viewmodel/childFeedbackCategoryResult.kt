/*
 * Forwards a child feedback category payload, which may be null, to the optional success callback;
 * a null callback is skipped.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.FeedbackCategoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

fun childFeedbackCategoryResult(
    response: ObjectBaseBeanWithNull<FeedbackCategoryBean>,
    success: ((feedbackCategoryBean: FeedbackCategoryBean?) -> Unit)?
) {
    success?.invoke(response.data)
}
