/*
 * Passes the data of a score response bean to the optional success callback; a null callback makes
 * the call do nothing.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.FeedbackScoreBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

class FeedBackEvaluationHandler(private val success: ((FeedbackScoreBean) -> Unit)?) {

    suspend operator fun invoke(bean: ObjectBaseBeanWithNull<FeedbackScoreBean>) {
        success?.invoke(bean.data)
    }
}
