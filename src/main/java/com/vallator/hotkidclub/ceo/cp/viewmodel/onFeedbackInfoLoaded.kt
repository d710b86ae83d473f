/*
 * Publishes loaded feedback info to the view model's mFeedbackInfoData, wrapped as Lcee content.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFeedbackInfo

fun onFeedbackInfoLoaded(info: ObjectFeedbackInfo, model: SmallBOpinionViewModel) {
    model.mFeedbackInfoData.value = Lcee.content(info.data)
}
