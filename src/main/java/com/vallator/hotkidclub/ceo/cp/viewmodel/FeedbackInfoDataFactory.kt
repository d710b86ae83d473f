/*
 * Supplies a new, empty UnPeekLiveData for a list of feedback items in Lcee states; each invoke
 * builds a separate instance.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.FeedbackInfo
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

object FeedbackInfoDataFactory: () -> UnPeekLiveData<Lcee<List<FeedbackInfo>>> {
    override operator fun invoke(): UnPeekLiveData<Lcee<List<FeedbackInfo>>> {
        return UnPeekLiveData()
    }

}
