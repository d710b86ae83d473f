/*
 * Hands the score payload from a feedback evaluation response to the caller's success callback, if
 * one was given.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.FeedbackScoreBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

suspend fun  SmallBOpinionViewModel.queryFeedBackEvaluationCallback(response : ObjectBaseBeanWithNull<FeedbackScoreBean>,success :((FeedbackScoreBean) ->Unit)? ) {
    success?.invoke(response.data)
}
