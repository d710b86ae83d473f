/*
 * Forwards the data of a category response bean to the optional success callback; when no callback
 * is given, nothing happens.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.FeedbackCategoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

class ChildFeedbackCategoryHandler(private val success: ((FeedbackCategoryBean) -> Unit)?) {

    suspend operator fun invoke(bean: ObjectBaseBeanWithNull<FeedbackCategoryBean>) {
        success?.invoke(bean.data)
    }
}
