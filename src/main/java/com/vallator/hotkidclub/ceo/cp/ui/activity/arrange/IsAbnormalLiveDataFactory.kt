/*
 * Function object that returns a fresh UnPeekLiveData of Lcee states carrying a String on each
 * call.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

internal object IsAbnormalLiveDataFactory : () -> UnPeekLiveData<Lcee<String>> {
    override fun invoke(): UnPeekLiveData<Lcee<String>> {
        return UnPeekLiveData()
    }
}
