/*
 * Each invoke of this function object yields a separate UnPeekLiveData holding Lcee states of a
 * Boolean.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

internal object UploadArrangeLiveDataFactory : () -> UnPeekLiveData<Lcee<Boolean>> {
    override fun invoke(): UnPeekLiveData<Lcee<Boolean>> {
        return UnPeekLiveData()
    }
}
