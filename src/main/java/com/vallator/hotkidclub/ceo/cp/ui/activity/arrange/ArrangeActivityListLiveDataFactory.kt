/*
 * A no-argument function object that creates an UnPeekLiveData for Lcee states of an
 * ArrangeActivityListResponse.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ArrangeActivityListResponse
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

internal object ArrangeActivityListLiveDataFactory :
    () -> UnPeekLiveData<Lcee<ArrangeActivityListResponse>> {
    override fun invoke(): UnPeekLiveData<Lcee<ArrangeActivityListResponse>> {
        // No instance is shared, because every invoke returns a fresh one.
        return UnPeekLiveData()
    }
}
