/*
 * Builds a new, empty UnPeekLiveData for string-to-string maps in Lcee states each time it is
 * invoked.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

object FeedbackReplyDataFactory: () -> UnPeekLiveData<Lcee<Map<String, String>>> {
    override operator fun invoke(): UnPeekLiveData<Lcee<Map<String, String>>> {
        return UnPeekLiveData()
    }

}
