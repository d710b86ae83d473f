/*
 * Function object that hands out a new UnPeekLiveData for Lcee states of an ObjectConfigureBean
 * each time it is invoked.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectConfigureBean
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

internal object ConfigureLiveDataFactory : () -> UnPeekLiveData<Lcee<ObjectConfigureBean>> {
    override fun invoke(): UnPeekLiveData<Lcee<ObjectConfigureBean>> {
        return UnPeekLiveData()
    }
}
