/*
 * Function object creating a new UnPeekLiveData that holds Lcee states of a DisplayName list, one
 * instance per invoke.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.DisplayName
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

internal object DisplayTypeLiveDataFactory : () -> UnPeekLiveData<Lcee<List<DisplayName>>> {
    override fun invoke(): UnPeekLiveData<Lcee<List<DisplayName>>> {
        return UnPeekLiveData()
    }
}
